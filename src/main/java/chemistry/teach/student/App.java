/*
 * Sets up process-wide state once per app process: installs MultiDex before any other app code
 * runs, keeps a static handle to the Application, initialises the database and network layers, and
 * pre-initialises analytics with a channel name.
 */
package chemistry.teach.student;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import chemistry.teach.student.ad.AdConfig;
import chemistry.teach.student.util.NetworkInit;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        g.c.a.a.a(true);
        LitePal.initialize(this);

        e_2.d(this);
        NetworkInit.initNetwork(this);

        UMConfigure.preInit(this, AdConfig.defaultAppId, getString(R.string.channel));
    }
}
