/*
 * Shows the fixed layout activity_pravesika and takes no data from the launching intent. Back
 * starts a new MainActivity and finishes this screen, because MainActivity finished itself when it
 * opened this one.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrivio.india.polity.telugu.gk.R;

public class SocialBharathaRangyangaPravesikaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pravesika);

    }

    @Override
    public void onBackPressed() {
        // Redirect to MainActivity
        Intent in = new Intent(SocialBharathaRangyangaPravesikaActivity.this, MainActivity.class);
        startActivity(in);
        finish();
    }

}
