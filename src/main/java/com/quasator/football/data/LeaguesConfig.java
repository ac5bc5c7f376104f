/*
 * Deprecated singleton that holds one LeaguesShow in memory only; it starts from a default
 * instance.
 */
package com.quasator.football.data;

@Deprecated
public class LeaguesConfig {

    private static volatile LeaguesConfig instance;

    public static LeaguesConfig getInstance() {
        if (instance == null) {
            synchronized (LeaguesConfig.class) {
                if (instance == null) {
                    instance = new LeaguesConfig();
                }
            }
        }
        return instance;
    }

    private LeaguesConfig() {
    }


    private LeaguesShow mConfig = new LeaguesShow();

    public LeaguesShow getShowConfig() {
        return mConfig;
    }

    public void setShowConfig(LeaguesShow mConfig) {
        // synChoose runs on the new value at once, so the argument must not be null.
        this.mConfig = mConfig;
        this.mConfig.synChoose();
    }
}
