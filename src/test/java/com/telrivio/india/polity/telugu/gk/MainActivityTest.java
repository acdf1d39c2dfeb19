/*
 * Drives MainActivity under Robolectric and checks several things: the category list against its
 * asset, the screen and extras each of the 44 rows starts, the back behaviour, and the three menu
 * actions. Robolectric records started intents instead of launching them, so each check reads them
 * back with getNextStartedActivity. The static helpers list and tap are shared with ScreensTest.
 */
package com.telrivio.india.polity.telugu.gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.telrivio.india.polity.telugu.gk.actvities.*;
import com.telrivio.india.polity.telugu.gk.model.DataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity list() {
        // setup() runs create, start, resume and visible, so the list is filled before a test
        // reads it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row of the category list and returns the intent it started. */
    static Intent tap(MainActivity main, int row) {
        ListView listView = main.findViewById(R.id.categoryListView);
        // The view argument is null; position and id are both set to the row index.
        listView.performItemClick(null, row, row);
        // Takes the next recorded started intent, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listShowsTheCategoriesOfTheAsset() throws Exception {
        MainActivity main = list();
        // With the delimiter \A, next() returns the whole asset as one token.
        JSONArray categories = new JSONObject(new Scanner(main.getAssets().open("categories1.json"), "UTF-8")
                .useDelimiter("\\A").next()).getJSONArray("category");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            names.add(categories.getJSONObject(i).getString("name"));
        }
        // Pins the asset at 44 categories, which the screens string and the loop below rely on.
        assertEquals(44, names.size());
        // The rows shown must match the asset's names in the same order.
        assertEquals(names, StartApp.texts(main.findViewById(R.id.categoryListView)));
    }

    @Test
    public void eachRowOpensItsScreenWithItsTitle() {
        // The screen of each position, as ../shared/APP.md maps them.
        String screens = "DDDDDDDD3TLPTLLTTabcdLLLLLTefL4LT44TT4T33TDD";
        // Maps each letter of the screens string to a class. For example, row 8 is '3', so it
        // opens SocialTableNewThreeColumnsActivity, and row 17 is 'a', so it opens
        // SocialPresidentsActivity.
        Map<Character, Class<? extends Activity>> classes = new HashMap<>();
        classes.put('D', DetailActivity2.class);
        classes.put('T', SocialTableActivity.class);
        classes.put('3', SocialTableNewThreeColumnsActivity.class);
        classes.put('4', SocialTableFourColumnsActivity.class);
        classes.put('L', SocialListScreenActivity.class);
        classes.put('P', SocialBharathaRangyangaPravesikaActivity.class);
        classes.put('a', SocialPresidentsActivity.class);
        classes.put('b', SocialPradanaMantruluActivity.class);
        classes.put('c', SocialStanikaSwaparipalanaActivity.class);
        classes.put('d', SocialPramukaluZitaluActivity.class);
        classes.put('e', SocialRanjyangaSavaranaluActivity.class);
        classes.put('f', SocialPradhamicaHakkuluActivity.class);

        MainActivity main = list();
        List<String> titles = StartApp.texts(main.findViewById(R.id.categoryListView));
        // All taps go to the same MainActivity, and each intent is read right after its tap, so
        // intents stay paired with their rows.
        for (int row = 0; row < 44; row++) {
            Intent started = tap(main, row);
            char screen = screens.charAt(row);
            assertEquals("row " + row, classes.get(screen).getName(), started.getComponent().getClassName());
            // Article rows get the whole parcelled list plus the index under their own keys; every
            // other screen gets "position" and "title".
            if (screen == 'D') {
                ArrayList<DataModel> data = started.getParcelableArrayListExtra("DATA_LIST");
                assertEquals(44, data.size());
                assertEquals(row, started.getIntExtra("CURRENT_POSITION", -1));
            } else {
                assertEquals(row, started.getIntExtra("position", -1));
                // The title extra must equal the text of the row that was tapped.
                assertEquals(titles.get(row), started.getStringExtra("title"));
            }
        }
        // Opening any screen leaves the list finishing, so each screen must start a new
        // MainActivity on back.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOpensSettingsAsANewTask() {
        MainActivity main = list();
        main.onBackPressed();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that both are set, whatever else the intent carries:
        // FLAG_ACTIVITY_NEW_TASK 0x10000000 plus FLAG_ACTIVITY_CLEAR_TASK 0x8000 must give
        // 0x10008000.
        assertEquals(newTask, started.getFlags() & newTask);
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        MainActivity main = list();
        String pkg = main.getPackageName();

        // Sends the item id to the activity's menu handling without showing the menu.
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=" + pkg, shadowOf(main).getNextStartedActivity().getDataString());

        shadowOf(main).clickMenuItem(R.id.action_moreapps);
        // Only the prefix is checked, so the developer id is not pinned.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        shadowOf(main).clickMenuItem(R.id.action_share);
        // Share is wrapped in a chooser, and the ACTION_SEND intent inside it is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + pkg));
    }
}
