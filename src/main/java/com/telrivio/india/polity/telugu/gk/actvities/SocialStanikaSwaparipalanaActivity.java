/*
 * Passes the local self-government layout up to StaticLayoutActivity, which inflates it and sends
 * back to a new category list.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on local self-government.
 */
public class SocialStanikaSwaparipalanaActivity extends StaticLayoutActivity {

    public SocialStanikaSwaparipalanaActivity() {
        super(R.layout.activity_stanika_swaparipalana);
    }
}
