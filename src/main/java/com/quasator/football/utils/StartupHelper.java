package com.quasator.football.utils;

import android.app.Application;
import android.os.SystemClock;

/**
 * Notes when the application started. init is called once, at the top of
 * Application.onCreate; a second call keeps the first time.
 */
public class StartupHelper {

    private static final Logger2 logger = Logger2.getLogger(StartupHelper.class);

    private static volatile StartupHelper instance;

    private long startTime;

    public static StartupHelper getInstance() {
        if (instance == null) {
            synchronized (StartupHelper.class) {
                if (instance == null) {
                    instance = new StartupHelper();
                }
            }
        }
        return instance;
    }

    private StartupHelper() {
    }

    public void init(Application application) {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
            logger.info("startup of %s", application.getPackageName());
        }
    }
}
