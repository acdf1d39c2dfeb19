package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on constitutional amendments: shows only its layout.
 */
public class SocialRanjyangaSavaranaluActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajyanga_savaranalu);
    }

    /**
     * MainActivity finished itself when opening this screen, so back starts a new one.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(SocialRanjyangaSavaranaluActivity.this, MainActivity.class);
        startActivity(in);
        finish();
    }
}
