// Stand-in for androidx.multidex:multidex (MultiDex), which no registry here serves.
// The app runs from one dex on every platform it is run on now, so install has nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    /**
     * Nothing to load: all classes stand in the main dex.
     */
    public static void install(Context context) {
    }
}
