/*
 * Passes the fundamental-rights layout up to StaticLayoutActivity, which inflates it and sends
 * back to a new category list.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import com.telrivio.india.polity.telugu.gk.R;

/**
 * Static screen on fundamental rights.
 */
public class SocialPradhamicaHakkuluActivity extends StaticLayoutActivity {

    public SocialPradhamicaHakkuluActivity() {
        super(R.layout.activity_pradhamika_hakkulu);
    }
}
