/*
 * Builds one OkHttpClient for the app and passes it on. The client stores cookies in RxHttpCookie
 * under the external cache directory, uses 10-second connect, read and write timeouts, and has an
 * SSL socket factory. Setup then continues with an RxHttpCache directory, the size argument
 * 100_000, the cache mode REQUEST_NETWORK_FAILED_READ_CACHE, and the key "time".
 */
package chemistry.teach.student.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;
import l.f.l.a;

import okhttp3.OkHttpClient;

public class NetworkInit {

    public static void initNetwork(Application app) {
        // getExternalCacheDir can return null, and new File then treats the name as a relative
        // path on its own.
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        a.c ssl = a.c();
        // A request that exceeds any of the three 10-second limits fails with an exception from
        // OkHttp.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(ssl.a, ssl.b)
                .build();
        p.m(httpClient);
        p.p(true, true);
        e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"),
                100_000,
                l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE
        );
        e_2.j("time");

    }
}
