/*
 * Opens real screens the way a user would: it taps a row of a fresh category list, turns the
 * recorded intent back into an activity class and builds it with that intent. Each screen
 * therefore sees exactly the extras MainActivity sent. The checks read visible text through
 * StartApp.texts and count TableLayout rows, where row 0 is the header in every table checked.
 * Each test pins the content of one asset-backed screen, so changes to the JSON assets or layouts
 * show up here.
 */
package com.telrivio.india.polity.telugu.gk;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;

import com.telrivio.india.polity.telugu.gk.actvities.MainActivity;
import com.telrivio.india.polity.telugu.gk.actvities.SocialTableActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps a row of a new category list and starts the screen it opens. */
    private static Activity open(int row) throws Exception {
        // Builds a new list for every call, because MainActivity finishes after each tap.
        Intent started = MainActivityTest.tap(MainActivityTest.list(), row);
        // asSubclass throws ClassCastException if the component names a class that is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes getIntent() inside the built screen return exactly what the
        // list sent.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static List<String> texts(Activity screen) {
        // Walks the whole window from the decor view, so the order follows the view tree with the
        // title first.
        return StartApp.texts(screen.getWindow().getDecorView());
    }

    /** The cell texts of one row of the screen's table. */
    private static List<String> tableRow(Activity screen, int row) {
        TableLayout table = screen.findViewById(R.id.maintable);
        // Each TableRow wraps a LinearLayout, and texts descends through both to reach the cells.
        return StartApp.texts(table.getChildAt(row));
    }

    private static int tableRows(Activity screen) {
        // Counts the header too; for example, 1 header plus 5 entries gives 6.
        return ((TableLayout) screen.findViewById(R.id.maintable)).getChildCount();
    }

    @Test
    public void articleShowsItsNameAndDescription() throws Exception {
        // Row 0 opens an article. Its second text is the HTML handed to the WebView, which names
        // the font asset.
        List<String> texts = texts(open(0));
        assertEquals("భారత రాజ్యాంగ చరిత్ర", texts.get(0));
        assertTrue(texts.get(1).contains("file:///android_asset/font/gautami.ttf"));
        assertTrue(texts.get(1).contains("<li>అమలు: 1950 జనవరి 26</li>"));
    }

    @Test
    public void nameListShowsTheNamesOfItsFile() throws Exception {
        List<String> texts = texts(open(10));
        assertEquals("భారత రాజ్యాంగం", texts.get(0));
        // Row 10 is a name list: the title plus five names gives six texts.
        assertEquals(6, texts.size());
        assertEquals("రాజ్యాంగ పరిషత్ మొదటి సమావేశం: 1946 డిసెంబరు 9", texts.get(1));
    }

    @Test
    public void twoColumnTableShowsHeadersThenARowAnEntry() throws Exception {
        // Row 9 opens the two-column SocialTableActivity.
        Activity screen = open(9);
        assertEquals(asList("నివాస ప్రాంతం", "దేశాది నేతలు"), tableRow(screen, 0));
        assertEquals(asList("రాష్ట్రపతి భవన్, న్యూఢిల్లీ", "భారత రాష్ట్రపతి"), tableRow(screen, 1));
        assertEquals(1 + 5, tableRows(screen));
    }

    @Test
    public void threeColumnTableShowsHeadersThenARowAnEntry() throws Exception {
        // Row 8 reaches position 8, so the vice-presidents asset and its header are used; "నుండి"
        // and "వరకు" are the fixed term headers.
        Activity screen = open(8);
        assertEquals(asList("ఉపరాష్ట్రపతి", "నుండి", "వరకు"), tableRow(screen, 0));
        assertEquals(asList("డా. సర్వేపల్లి రాధాకృష్ణన్", "1952", "1962"), tableRow(screen, 1));
        assertEquals(1 + 5, tableRows(screen));
    }

    @Test
    public void fourColumnTableShowsTheHighCourtListOnlyForHighCourts() throws Exception {
        // Row 30 is the high-court table, whose extra list is visible with five entries.
        Activity highCourts = open(30);
        assertEquals(View.VISIBLE, highCourts.findViewById(R.id.tablelist).getVisibility());
        assertEquals(5, StartApp.texts(highCourts.findViewById(R.id.tablelist)).size());
        assertEquals(asList("హైకోర్టు పేరు", "ప్రాదేశిక అధికారం", "ఉన్న\nనగరం", "బెంచ్లు"), tableRow(highCourts, 0));
        assertEquals(1 + 5, tableRows(highCourts));

        Activity states = open(33);
        // On the states table the list is GONE, so texts skips it. The tab and newline in the
        // header texts are kept as written.
        assertEquals(View.GONE, states.findViewById(R.id.tablelist).getVisibility());
        assertEquals(asList("రాష్ట్రం", "విధానసభ స్థానాలు", "\tలోక్\u200cసభ స్థానాలు", "రాజ్యసభ స్థానాలు"), tableRow(states, 0));
        assertEquals(asList("ఆంధ్రప్రదేశ్", "175", "25", "11"), tableRow(states, 1));
        assertEquals(1 + 6, tableRows(states));
    }

    @Test
    public void preambleAndTopicScreensShowTheirContent() throws Exception {
        // Row 11 opens the preamble screen. Rows 17 to 20, 27 and 28 are the six static topic
        // screens.
        assertTrue(texts(open(11)).get(1).startsWith("భారత ప్రజలమైన మేము"));
        for (int row : new int[] {17, 18, 19, 20, 27, 28}) {
            Activity screen = open(row);
            List<String> texts = texts(screen);
            assertTrue("row " + row, texts.get(0).startsWith(screen.getIntent().getStringExtra("title")));
            // More than 100 characters shows that the layout carries real content, not just a
            // heading.
            assertTrue("row " + row, texts.get(1).length() > 100);
        }
    }

    @Test
    public void backFromEachScreenOpensANewList() throws Exception {
        // One row of each kind of screen: article, three-column, two-column, name list, preamble,
        // the six static topics and four-column.
        for (int row : new int[] {0, 8, 9, 10, 11, 17, 18, 19, 20, 27, 28, 30}) {
            Activity screen = open(row);
            screen.onBackPressed();
            assertEquals("row " + row, MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void tableWithAnUnknownPositionShowsItsTitleAndNoTable() {
        // Position 99 maps to no asset, so only the title is shown and the table stays empty. The
        // screen is built directly rather than through the list.
        Intent intent = new Intent().putExtra("position", 99).putExtra("title", "శీర్షిక");
        Activity screen = Robolectric.buildActivity(SocialTableActivity.class, intent).setup().get();
        assertEquals(asList("శీర్షిక"), texts(screen));
        assertEquals(0, tableRows(screen));
    }
}
