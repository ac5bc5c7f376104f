// Stand-in for androidx.multidex:multidex (MultiDexApplication), which no registry here serves.
package androidx.multidex;

import android.app.Application;
import android.content.Context;

/**
 * An Application that calls {@link MultiDex#install} before anything else runs.
 */
public class MultiDexApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
