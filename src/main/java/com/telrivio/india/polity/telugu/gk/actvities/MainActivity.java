/*
 * Builds the category list from the asset categories1.json and opens a different screen depending
 * on the index of the row the user taps. onCreate reads the asset text, and parsingJsonData turns
 * each "category" element into a DataModel and binds the list to the ListView through
 * CustomListViewAdapter. onItemClick stores the row index, and itemClickNavigation picks the
 * target activity from it. Every target gets the index; DetailActivity2 also gets the whole list
 * and the others get the row title. This activity finishes itself after each launch, so the
 * targets' Back handlers start it again, and the options menu opens Play Store pages or a share
 * chooser.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrivio.india.polity.telugu.gk.R;
import com.telrivio.india.polity.telugu.gk.adapter.CustomListViewAdapter;
import com.telrivio.india.polity.telugu.gk.model.DataModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    private ListView categoryListView;
    private ArrayList<DataModel> categoriesList = new ArrayList<>();
    /**
     * Overwritten by every click before itemClickNavigation reads it, so the initial 1 is never
     * used for navigation.
     */
    private int clickItemPosition = 1 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        categoryListView = findViewById(R.id.categoryListView);
        categoryListView.setOnItemClickListener(this);

        // loadJSONFromAsset returns null when reading fails; TextUtils.isEmpty treats null and ""
        // alike, so in either case no adapter is set and the list shows nothing.
        String jsonText = loadJSONFromAsset();
        if (!TextUtils.isEmpty(jsonText)) {
            parsingJsonData(jsonText);
        }
    }

    /****************************************************************
     *                          *                                   *
     *       Local File         *         Creating Json Object      *
     *                          *                                   *
     *****************************************************************/

    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("categories1.json"); // Local Json File
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /****************************************************************
     *                          *                                   *
     *       Parsing JSON       *    Creating ListView with Items   *
     *                          *         using Json Data           *
     *****************************************************************/

    private void parsingJsonData(String jsonText)
    {
        try {
            JSONObject jsonObject = new JSONObject(jsonText);
            // A missing "category" key, or an entry without "name" or "desc", throws
            // JSONException; control jumps to the catch block and the adapter is never attached.
            JSONArray jsonArray = jsonObject.getJSONArray("category");

            // An empty array adds no rows, but the adapter is still attached, so the list shows
            // empty.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject categories = jsonArray.getJSONObject(i);
                    DataModel dataModel = new DataModel(categories.getString("name"),categories.getString("desc"));
                    // Rows are appended in JSON order, so a row's ListView position equals its
                    // index in the array: the first JSON entry is position 0, which
                    // itemClickNavigation sends to DetailActivity2.
                    categoriesList.add(dataModel);
                }
            }

            CustomListViewAdapter customListViewAdapter = new CustomListViewAdapter(MainActivity.this, R.layout.item_list, categoriesList);
            categoryListView.setAdapter(customListViewAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The ListView position doubles as the index into categoriesList, which is what every case
        // below relies on.
        clickItemPosition = position;
        itemClickNavigation();

    }

    /**
     * Picks the target screen from clickItemPosition. Each listed position appears in exactly one
     * case, and anything not listed falls through to SocialListScreenActivity. For example, 3
     * opens DetailActivity2, 39 opens SocialTableNewThreeColumnsActivity, 17 opens
     * SocialPresidentsActivity, and 22 reaches the final branch, where SocialListScreenActivity
     * maps it to cat8_loksabha.json.
     */
    private void itemClickNavigation() {

        // Case 1 : When item click is matching, starts DetailActivity2 with webview
        if (       clickItemPosition == 0
                || clickItemPosition == 1
                || clickItemPosition == 2
                || clickItemPosition == 3
                || clickItemPosition == 4
                || clickItemPosition == 5
                || clickItemPosition == 6
                || clickItemPosition == 7
                || clickItemPosition == 42
                || clickItemPosition == 43) {

            // DetailActivity2 receives the whole list rather than one title, because it needs both
            // the title and the HTML description of the chosen entry.
            Bundle bundle = new Bundle();
            bundle.putInt("CURRENT_POSITION", clickItemPosition);
            // putParcelableArrayList needs an ArrayList of Parcelable elements, so DataModel has
            // to stay Parcelable for this call to compile.
            bundle.putParcelableArrayList("DATA_LIST", categoriesList);

            Intent i = new Intent(MainActivity.this, DetailActivity2.class);
            i.putExtras(bundle);
            startActivity(i);
            // Finishing here keeps only the target on the back stack; its Back handler starts a
            // new MainActivity, which parses the asset again.
            finish();
        }
        // Case 2 : When item click is matching, starts SocialTableActivity
        else if (clickItemPosition == 9
                || clickItemPosition == 12
                || clickItemPosition == 15
                || clickItemPosition == 16
                || clickItemPosition == 26
                || clickItemPosition == 32
                || clickItemPosition == 35
                || clickItemPosition == 36
                || clickItemPosition == 38
                || clickItemPosition == 41 ) {

            // The table screens get the row index under "position" and the row title under
            // "title", the same keys the other branches use.
            Intent i = new Intent(MainActivity.this, SocialTableActivity.class);
            i.putExtra("position", clickItemPosition);
            // The index comes from a tap on this list, so it is within categoriesList as long as
            // the list has not changed since it was bound.
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 3 : When item click is matching, starts SocialTableNewThreeColumnsActivity
        else if (clickItemPosition == 8
                || clickItemPosition == 39
                || clickItemPosition == 40 ) {

            Intent i = new Intent(MainActivity.this, SocialTableNewThreeColumnsActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 4 : When item click is matching, starts SocialTableFourColumnsActivity
        else if (clickItemPosition == 30
                || clickItemPosition == 33
                || clickItemPosition == 34
                || clickItemPosition == 37 ) {

            Intent i = new Intent(MainActivity.this, SocialTableFourColumnsActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 5 : When item click is matching, starts SocialBharathaRangyangaPravesikaActivity
        else if (clickItemPosition == 11) {

            // Position 11 alone opens this screen, which shows a fixed layout and reads none of
            // these extras.
            Intent i = new Intent(MainActivity.this, SocialBharathaRangyangaPravesikaActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 6 : When item click is matching, starts SocialPramukaluZitaluActivity
        else if (clickItemPosition == 20) {

            Intent i = new Intent(MainActivity.this, SocialPramukaluZitaluActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 7 : When item click is matching, starts SocialPresidentsActivity
        else if (clickItemPosition == 17) {

            Intent i = new Intent(MainActivity.this, SocialPresidentsActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 8 : When item click is matching, starts SocialPradanaMantruluActivity
        else if (clickItemPosition == 18) {

            Intent i = new Intent(MainActivity.this, SocialPradanaMantruluActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 9 : When item click is matching, starts SocialStanikaSwaparipalanaActivity
        else if (clickItemPosition == 19) {

            Intent i = new Intent(MainActivity.this, SocialStanikaSwaparipalanaActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 10 : When item click is matching, starts SocialRanjyangaSavaranaluActivity
        else if (clickItemPosition == 27) {

            Intent i = new Intent(MainActivity.this, SocialRanjyangaSavaranaluActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 11 : When item click is matching, starts SocialPradhamicaHakkuluActivity
        else if (clickItemPosition == 28) {

            Intent i = new Intent(MainActivity.this, SocialPradhamicaHakkuluActivity.class);
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();

        }
        // Case 12 : When item click is matching, starts SocialListScreenActivity
        else {

            // Any position not matched above lands here. SocialListScreenActivity has asset files
            // only for positions 10, 13, 14, 21–25, 29 and 31. A new position routed here needs an
            // entry in its getAssetsFileByPosition.
            Intent i = new Intent(MainActivity.this, SocialListScreenActivity.class);
            // SocialListScreenActivity reads this value to choose its asset file, so the position
            // must have an entry there.
            i.putExtra("position", clickItemPosition);
            i.putExtra("title", categoriesList.get(clickItemPosition).getTitle());
            startActivity(i);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK empties the current task, making SettingsActivity its
        // only screen, so pressing Back there does not return here.
        Intent in = new Intent(MainActivity.this, SettingsActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();
    }

    // ----- Menu Start ----->

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_moreapps:
                try {
                    // Opens the developer page in a web handler; if no activity can handle the
                    // intent, the catch opens this app's store page over http instead.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                return true;
            case R.id.action_rate:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                return true;
            case R.id.action_share:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The shared text ends with the store link for this package, built from
                    // getPackageName() so it follows the installed application ID.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Any failure while sharing is swallowed, and the item is still reported as
                    // handled.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
                return true;
        }

        // Menu ids not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
