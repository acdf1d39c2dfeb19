/*
 * Holds a layout id fixed at construction and inflates it in onCreate, so subclasses only pass
 * their layout. Back always replaces the screen with a fresh MainActivity.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A topic screen that shows only its layout. MainActivity finished itself when opening it, so
 * back starts a new one.
 */
public abstract class StaticLayoutActivity extends Activity {

    private final int layout;

    /**
     * Each subclass calls this from its public no-argument constructor, which Android needs in
     * order to create the activity.
     */
    protected StaticLayoutActivity(int layout) {
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        Intent in = new Intent(StaticLayoutActivity.this, MainActivity.class);
        startActivity(in);
        finish();
    }
}
