// Stand-in for the swipe-back base activity of com.github.obsessive.library (library not served by
// any registry), written from the app's callers.
package com.github.obsessive.library.base;

/**
 * Base of the activities that may be closed by a swipe. The callers use nothing beyond what
 * BaseAppCompatActivity gives, so the swipe gesture is left to the platform's back navigation.
 */
public abstract class BaseSwipeBackCompatActivity extends BaseAppCompatActivity {
}
