/*
 * Stand-in for the support library's FragmentActivity (not served here), named by the served Glide 3.7.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
