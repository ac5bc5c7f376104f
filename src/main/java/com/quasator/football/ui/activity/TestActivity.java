/*
 * Shows the acitivty_test layout and does nothing else; onCreate is its only override.
 */
package com.quasator.football.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quasator.football.R;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_test);
    }
}
