/*
 * Passes the presidents layout up to StaticLayoutActivity, which inflates it and sends back to a
 * new category list.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on the presidents of India.
 */
public class SocialPresidentsActivity extends StaticLayoutActivity {

    public SocialPresidentsActivity() {
        super(R.layout.activity_presidents);
    }
}
