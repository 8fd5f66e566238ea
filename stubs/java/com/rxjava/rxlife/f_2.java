/** Stand-in for the lifecycle helper's observable: runs a request off the main thread and delivers on it. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import l.f.i.p;

public class f_2<T> {
    private final p request;
    private final Class<T> type;
    private h_2 scope;

    public f_2(p request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    /** Deliver on the main thread, dropping the answer once the scope's owner is destroyed. */
    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    /** Runs the request on a new thread; observer gets d(value) then onComplete(), or onError(e). */
    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T value = null;
            Exception error = null;
            try {
                value = new Gson().fromJson(request.get(), type);
                if (value == null) {
                    throw new IOException("empty answer");
                }
            } catch (Exception e) {
                error = e;
            }
            T v = value;
            Exception err = error;
            main.post(() -> {
                if (scope != null && scope.destroyed()) {
                    return;
                }
                if (err != null) {
                    observer.onError(err);
                } else {
                    observer.d(v);
                    observer.onComplete();
                }
            });
        }, "http-get").start();
    }
}
