/*
 * Stand-in for the support library's Fragment (not served here), which the served Glide 3.7 names in
 * its support-fragment overloads. The app uses AndroidX fragments, so Glide never reaches these.
 */
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    public Fragment getParentFragment() {
        return null;
    }

    public FragmentActivity getActivity() {
        return null;
    }

    public FragmentManager getChildFragmentManager() {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public void onDetach() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
