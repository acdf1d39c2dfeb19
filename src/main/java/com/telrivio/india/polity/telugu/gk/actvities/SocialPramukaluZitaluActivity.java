/*
 * Passes the dignitaries' salaries layout up to StaticLayoutActivity, which inflates it and sends
 * back to a new category list.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on the salaries of dignitaries.
 */
public class SocialPramukaluZitaluActivity extends StaticLayoutActivity {

    public SocialPramukaluZitaluActivity() {
        super(R.layout.activity_pramukula_jitalu);
    }
}
