/*
 * Shows a fixed layout and keeps no state of its own. It reads no extras, so the category list can
 * start it with only task flags.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.os.Bundle;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * The screen that back from the category list opens as the root of a new task. It shows only its
 * layout; back here closes the app.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
