// Stand-in for com.github.obsessive.library.base.AppConstants (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.base;

/**
 * Constants shared by the base classes.
 */
public class AppConstants {

    /** Tag of the requests that the base fragments send; BaseLazyFragment cancels it. */
    public static final String TAG_LOG = "BaseLazyFragment";
}
