/*
 * Passes the prime-ministers layout up to StaticLayoutActivity, which inflates it and sends back
 * to a new category list.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on the prime ministers of India.
 */
public class SocialPradanaMantruluActivity extends StaticLayoutActivity {

    public SocialPradanaMantruluActivity() {
        super(R.layout.activity_pradana_mantrulu);
    }
}
