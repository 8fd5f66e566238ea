/** Stand-in for the HTTP library's setup entry: a response cache on disk, one file per URL. */
package l;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import l.f.b.b;
import okhttp3.HttpUrl;
import okio.ByteString;

public class e_2 {
    private static File dir;
    private static long maxSize;
    private static b mode;
    private static final Set<String> excluded = new HashSet<>();

    public static void h(File cacheDir, long maxBytes, b cacheMode) {
        dir = cacheDir;
        maxSize = maxBytes;
        mode = cacheMode;
    }

    /** Query keys left out of the cache key. */
    public static void j(String... keys) {
        excluded.addAll(Arrays.asList(keys));
    }

    private static File file(HttpUrl url) {
        if (dir == null || mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        HttpUrl.Builder key = url.newBuilder();
        for (String name : excluded) {
            key.removeAllQueryParameters(name);
        }
        return new File(dir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
    }

    /** Keeps body as the last good answer; the directory is emptied when it would exceed maxSize. */
    public static synchronized void save(HttpUrl url, String body) {
        File f = file(url);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (f == null || bytes.length > maxSize) {
            return;
        }
        dir.mkdirs();
        File[] others = dir.listFiles();
        long used = 0;
        for (File o : others == null ? new File[0] : others) {
            used += o.equals(f) ? 0 : o.length();
        }
        try {
            if (used + bytes.length > maxSize) {
                for (File o : others) {
                    o.delete();
                }
            }
            Files.write(f.toPath(), bytes);
        } catch (IOException ignored) {
            // A cache that cannot be written only means no fallback later.
        }
    }

    /** The last good answer for url, or null. */
    public static synchronized String load(HttpUrl url) {
        File f = file(url);
        try {
            return f != null && f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
