/** Stand-in for the HTTP library's GET request: relative URL, query parameters, shared client and logging switch. */
package l.f.i;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import chemistry.teach.student.entity.ApiConfig;
import l.e_2;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class p {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String path;
    private final Map<String, String> query = new LinkedHashMap<>();

    p(String path) {
        this.path = path;
    }

    /** Begins a GET of path, resolved against the base URL. */
    public static r n(String path) {
        return new r(path);
    }

    public static void m(OkHttpClient httpClient) {
        client = httpClient;
    }

    /** Logs each request URL while debug is on. */
    public static void p(boolean debugOn, boolean segmentPrint) {
        debug = debugOn;
    }

    public p d(String key, Object value) {
        query.put(key, String.valueOf(value));
        return this;
    }

    /** Blocking GET returning the body; falls back to the cache when the network fails. */
    public String get() throws IOException {
        HttpUrl base = HttpUrl.get(System.getProperty("api.baseUrl", ApiConfig.baseUrl));
        HttpUrl.Builder url = base.resolve(path).newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        HttpUrl target = url.build();
        if (debug) {
            Log.d("HTTP", "GET " + target);
        }
        Response response;
        try {
            response = client.newCall(new okhttp3.Request.Builder().url(target).build()).execute();
        } catch (IOException e) {
            String cached = e_2.load(target);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
        try (Response res = response) {
            if (!res.isSuccessful()) {
                throw new IOException("HTTP " + res.code() + " for " + target);
            }
            String body = res.body().string();
            e_2.save(target, body);
            return body;
        }
    }
}
