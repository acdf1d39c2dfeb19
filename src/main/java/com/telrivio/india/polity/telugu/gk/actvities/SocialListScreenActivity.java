/*
 * Lists names read from a JSON asset chosen by the row index that MainActivity passes in. onCreate
 * takes the "title" and "position" extras and shows the title. loadJSONFromAsset then maps the
 * position to a file name through getAssetsFileByPosition and reads that file. parsingJsonData
 * turns each "category" element's "name" into a ListScreenModel and binds the models with
 * ListScreenAdapter. position has to be set before the asset is loaded, because the file lookup
 * reads that field.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.telrivio.india.polity.telugu.gk.R;
import com.telrivio.india.polity.telugu.gk.adapter.ListScreenAdapter;
import com.telrivio.india.polity.telugu.gk.model.ListScreenModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialListScreenActivity extends Activity {

    private ArrayList<ListScreenModel> listScreenModels = new ArrayList<>();
    private ListView listscreen;
    private TextView txtTitle;

    private int position;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listscreen);

        // getExtras() is used without a null check, so this screen expects to be launched with the
        // "title" and "position" extras that MainActivity's final branch adds.
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        // Must be assigned before loadJSONFromAsset below, which reads this field to pick the
        // file.
        position = extras.getInt("position");
        txtTitle = findViewById(R.id.txtListTitle);
        txtTitle.setText(title);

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

        String json;

        try {

            // Local Asset File
            String file = getAssetsFileByPosition(position);
            // A position with no entry in getAssetsFileByPosition gives an empty name; if opening
            // fails, the IOException branch returns null and onCreate skips parsing.
            InputStream is = getAssets().open(file);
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

            // Clear data/content
            listScreenModels = null;

            // Recreate Data/Content
            listScreenModels = new ArrayList<ListScreenModel>();

            JSONObject jsonObject = new JSONObject(jsonText);
            JSONArray jsonArray = jsonObject.getJSONArray("category");

            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject categories = jsonArray.getJSONObject(i);
                    // Only "name" is read from each element; an element without it throws
                    // JSONException, and the catch block then leaves the list without an adapter.
                    ListScreenModel listScreenModel = new ListScreenModel(categories.getString("name"));
                    listScreenModels.add(listScreenModel);
                }
            }

            // List View
            listscreen = findViewById(R.id.listscreen);
            // List Adapter
            ListScreenAdapter listScreenAdapter = new ListScreenAdapter(SocialListScreenActivity.this, listScreenModels);
            listscreen.setAdapter(listScreenAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the ten positions that MainActivity routes to this screen (10, 13, 14, 21–25, 29 and
     * 31) to asset file names. For example, 22 returns cat8_loksabha.json and 31 returns
     * cat15_supreme_high_court_rits.json. Any other position returns the initial empty name.
     */
    private String getAssetsFileByPosition(int position) {

        String str="";

        if ( position == 10) {
            str = "cat1_india_rajyangam.json";
        }else if( position == 13) {
            str = "cat3_pravesika_pramukula_vakhyalu.json";
        }else if( position == 14) {
            str = "cat4_rajyangam_pramukula_vakhyalu.json";
        }else if( position == 21) {
            str = "cat7_panchayaiti_vyavastha.json";
        }else if( position == 22) {
            str = "cat8_loksabha.json";
        }else if( position == 23) {
            str = "cat9_rajyasabh.json";
        }else if( position == 24) {
            str = "cat10_sasanasabha.json";
        }else if( position == 25) {
            str = "cat11_sasanamandali.json";
        }else if( position == 29) {
            str = "cat13_supremecourt.json";
        }else if( position == 31) {
            str = "cat15_supreme_high_court_rits.json";
        }
        return str;
    }

    @Override
    public void onBackPressed() {
        // Redirect to MainActivity
        Intent in = new Intent(SocialListScreenActivity.this, MainActivity.class);
        // Starts a new MainActivity, because MainActivity finished itself when it opened this
        // screen.
        startActivity(in);
        finish();
    }
}
