/*
 * Shows one entry of a list passed in the launching intent: its title goes into a TextView and its
 * description is rendered as HTML in a WebView with a font from the app assets. MainActivity
 * supplies the entry index under "CURRENT_POSITION" and the whole list under "DATA_LIST". Back
 * opens a new MainActivity, because MainActivity finished itself when it started this screen.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telrivio.india.polity.telugu.gk.R;
import com.telrivio.india.polity.telugu.gk.model.DataModel;

import java.util.ArrayList;

public class DetailActivity2 extends Activity {

    /**
     * Static, so the list belongs to the class rather than to one instance; it is replaced only
     * when the incoming intent carries extras.
     */
    private static ArrayList<DataModel> data;
    private int currentPosition;
    private static int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swipe_fragment1);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Index into data that selects which entry's title and description are shown.
            currentPosition = bundle.getInt("CURRENT_POSITION");
            data = bundle.getParcelableArrayList("DATA_LIST");
            clickPosition = bundle.getInt("clickPosition");
        }

        // With no list or an empty list the views are never filled and the layout stays blank.
        if (data != null && data.size() > 0) {
            TextView textView = findViewById(R.id.text2);
            textView.setText(data.get(currentPosition).getTitle());

            System.out.println("data.get(currentPosition).getTitle()   :::   "+data.get(currentPosition).getTitle());
            System.out.println("data.get(currentPosition).getDesc()   :::   "+data.get(currentPosition).getDesc());

            WebView browser = findViewById(R.id.WebView);
            // Returning true marks the long press as handled, so the WebView does not begin its
            // own long-press handling such as text selection.
            browser.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            browser.setLongClickable(false);
            browser.setHapticFeedbackEnabled(false);
            // A transparent background lets the layout's own background show behind the HTML.
            browser.setBackgroundColor(Color.TRANSPARENT);
            browser.loadDataWithBaseURL(null, "<html><head>" +
                    "<style type=\"text/css\">" +
                    "@font-face {" +
                    "font-family: MyFont;" +
                    "src: url(\"file:///android_asset/font/gautami.ttf\")" +
                    "}" +
                    "body {" +
                    "font-family: MyFont;" +
                    "font-size: large;" +
                    "text-align: justify;" +
                    "}" +
                    "</style></head>" +
                    "<body style='margin:0;padding:10;'>"
                    + data.get(currentPosition).getDesc() + "</body></html>", "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        Intent in = new Intent(DetailActivity2.this, MainActivity.class);
        startActivity(in);
        finish();
    }
}
