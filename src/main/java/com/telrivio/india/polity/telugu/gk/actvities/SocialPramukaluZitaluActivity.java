package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on the salaries of dignitaries: shows only its layout.
 */
public class SocialPramukaluZitaluActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pramukula_jitalu);
    }

    /**
     * MainActivity finished itself when opening this screen, so back starts a new one.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(SocialPramukaluZitaluActivity.this, MainActivity.class);
        startActivity(in);
        finish();
    }
}
