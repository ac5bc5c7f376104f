/*
 * Stand-in for the support library's FragmentManager (not served here), named by the served Glide 3.7.
 */
package android.support.v4.app;

public abstract class FragmentManager {
    public abstract Fragment findFragmentByTag(String tag);

    public abstract FragmentTransaction beginTransaction();
}
