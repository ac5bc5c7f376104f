// Stand-in for the UMeng share SDK (com.umeng.socialize.Config), which no registry here serves.
package com.umeng.socialize;

public class Config {

    /** Whether the share editor is shown before sharing. */
    public static boolean OpenEditor = false;

    private Config() {
    }
}
