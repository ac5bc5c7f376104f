/*
 * Stand-in for the support library's FragmentTransaction (not served here), named by the served
 * Glide 3.7.
 */
package android.support.v4.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract int commitAllowingStateLoss();
}
