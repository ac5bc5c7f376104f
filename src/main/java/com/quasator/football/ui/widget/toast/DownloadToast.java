package com.quasator.football.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.quasator.football.R;

/**
 * Tells the user the new version is being downloaded in the background (DownloadService shows the
 * progress in a notification).
 */
public class DownloadToast {
    private final Toast toast;

    public DownloadToast(Context context) {
        toast = Toast.makeText(context.getApplicationContext(),
                R.string.quantumfootball_apk_is_downloading, Toast.LENGTH_LONG);
    }

    public void show() {
        toast.show();
    }
}
