/*
 * Walks the app one step at a time. Each step acts on the screen currently shown; then follow
 * reads the intent that step started, prints it when it leaves the app or starts a new task, and
 * builds the screen it names with that same intent. Steps run in a fixed order, click then menu
 * then back, and any of them can be left out. texts flattens a view tree into its visible strings
 * and is also the reader both other test classes use.
 */
package com.telrivio.india.polity.telugu.gk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telrivio.india.polity.telugu.gk.actvities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric launches MainActivity as the launcher would, then follows the steps given
 * as properties (-Dclick=N, -Dmenu=moreapps|rate|share, -Dback=true) and prints what each screen
 * shows. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // A launcher intent makes getIntent() match a real cold start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity shown = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        print(shown);
        String click = System.getProperty("click");
        if (click != null) {
            ListView list = shown.findViewById(R.id.categoryListView);
            int row = Integer.parseInt(click);
            // Unlike MainActivityTest.tap, this passes a real row view built by the adapter.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            shown = follow(shown);
        }
        String menu = System.getProperty("menu");
        if (menu != null) {
            // Turns the menu name into an id by resource name; getIdentifier returns 0 when no
            // such id exists.
            shadowOf(shown).clickMenuItem(shown.getResources().getIdentifier("action_" + menu, "id", shown.getPackageName()));
            shown = follow(shown);
        }
        // "true".equals is null-safe, so an absent property means no back step.
        if ("true".equals(System.getProperty("back"))) {
            shown.onBackPressed();
            shown = follow(shown);
        }
    }

    /** Prints the intent that the screen started and starts the app's own screen it names. */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // When the step started nothing, the same screen stays current.
        if (next == null) {
            System.out.println("(nothing started)");
            return from;
        }
        // Prints only intents with no component, such as store, browser or chooser intents, and
        // new-task intents like the one to Settings. In-app screens are shown through print
        // instead.
        if (next.getComponent() == null || (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            printIntent("Intent", next);
        }
        if (next.getComponent() == null) {
            // An implicit intent has no class to build, so the walk stays on the current screen.
            return from;
        }
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(screen, next).setup().get();
            print(shown);
            return shown;
        } catch (ClassNotFoundException e) {
            // Wrapped unchecked so that the test fails with the cause attached.
            throw new IllegalStateException(e);
        }
    }

    private static void printIntent(String label, Intent intent) {
        System.out.println(label + ": action=" + intent.getAction() + " data=" + intent.getData()
                + " type=" + intent.getType() + " flags=0x" + Integer.toHexString(intent.getFlags())
                + " component=" + intent.getComponent());
        // getExtras() is null when an intent has no extras, so an empty list is used instead.
        for (String key : intent.getExtras() == null ? new ArrayList<String>() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof Intent) {
                // A nested Intent, such as a chooser's EXTRA_INTENT, is printed the same way under
                // an indented label.
                printIntent("  extra " + key, (Intent) value);
            } else {
                System.out.println("  extra " + key + " = " + value);
            }
        }
    }

    private static void print(Activity shown) {
        // Marks screens that have already called finish(), such as MainActivity after it opens a
        // screen.
        System.out.println("Screen: " + shown.getClass().getSimpleName() + (shown.isFinishing() ? " (finishing)" : ""));
        for (String text : texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /** Each TextView's text in order, a list's rows included, and a WebView's loaded HTML. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // GONE and INVISIBLE views are skipped along with all their children; for example, the
        // hidden list on the states table adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView) {
            // Takes the HTML last passed to loadDataWithBaseURL, not any rendered text.
            texts.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            // A list without an adapter contributes nothing.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                texts.addAll(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
