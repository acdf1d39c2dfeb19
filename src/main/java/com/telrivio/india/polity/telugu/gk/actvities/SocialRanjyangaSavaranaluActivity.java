/*
 * Passes the constitutional-amendments layout up to StaticLayoutActivity, which inflates it and
 * sends back to a new category list.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on constitutional amendments.
 */
public class SocialRanjyangaSavaranaluActivity extends StaticLayoutActivity {

    public SocialRanjyangaSavaranaluActivity() {
        super(R.layout.activity_rajyanga_savaranalu);
    }
}
