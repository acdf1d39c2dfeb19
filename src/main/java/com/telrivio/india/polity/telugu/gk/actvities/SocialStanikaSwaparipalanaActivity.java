package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on local self-government: shows only its layout.
 */
public class SocialStanikaSwaparipalanaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stanika_swaparipalana);
    }

    /**
     * MainActivity finished itself when opening this screen, so back starts a new one.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(SocialStanikaSwaparipalanaActivity.this, MainActivity.class);
        startActivity(in);
        finish();
    }
}
