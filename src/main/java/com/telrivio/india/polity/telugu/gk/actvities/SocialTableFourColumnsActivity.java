/*
 * Builds a four-column table at runtime from a JSON asset chosen by the "position" extra, and for
 * one specific title also fills a list shown with it. onCreate reads the "title" and "position"
 * extras and may first run loadListJSONFromAsset and parsingListJsonData, which bind the names
 * from a fixed asset to an ExpandableHeightListView through ListScreenAdapter. It then loads the
 * table asset: getAssetsFileByPosition returns the file name and sets the four header strings, so
 * it must run before addHeaders. parsingJsonData appends TableModel rows and then calls addHeaders
 * and addData; header and body cells share one weight layout, so their columns line up.
 */
package com.telrivio.india.polity.telugu.gk.actvities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.telrivio.india.polity.telugu.gk.R;
import com.telrivio.india.polity.telugu.gk.adapter.ListScreenAdapter;
import com.telrivio.india.polity.telugu.gk.model.ListScreenModel;
import com.telrivio.india.polity.telugu.gk.model.TableModel;
import com.telrivio.india.polity.telugu.gk.utils.ExpandableHeightListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialTableFourColumnsActivity extends Activity {
    private String title;
    private int position;
    private TableLayout tl;
    private TableRow tr;
    /**
     * Reassigned for every row in addData, so after drawing they refer to the last row's first two
     * cells.
     */
    private TextView nameTV, valueTV;
    /**
     * Names for the optional list; parsingListJsonData replaces it with a new list before filling
     * it.
     */
    private ArrayList<ListScreenModel> listScreenModels = new ArrayList<ListScreenModel>();
    /**
     * Final and never cleared; parsingJsonData only appends, and it runs once per onCreate, so
     * each asset row appears once.
     */
    final ArrayList<TableModel> tableModelArrayList = new ArrayList<TableModel>();
    private TextView txtTitle;
    /**
     * Set only by getAssetsFileByPosition; they stay null for positions other than 30, 33, 34 and
     * 37.
     */
    private String header1,header2,header3,header4;
    /**
     * Header cells use 20 and body cells 18, both passed to setTextSize(float), which treats them
     * as scaled pixels.
     */
    private int headerTextSize = 20,descTextSize = 18;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_column_table);

        // The intent must carry extras, since getExtras() is dereferenced directly; a missing
        // "position" reads as 0, which matches no table.
        title = getIntent().getExtras().getString("title");
        position = getIntent().getExtras().getInt("position");

        txtTitle = findViewById(R.id.txtThreeFourTableTitle);

        txtTitle.setText(title);

        // The state high courts screen also shows the list of high courts above the table
        if(!TextUtils.isEmpty(title) && title.equals("రాష్ట్ర హైకోర్టులు")){
            // The list asset is fixed and independent of position, so it is chosen only by the
            // title match.
            String listJsonData = loadListJSONFromAsset();
            if(!TextUtils.isEmpty(listJsonData)){
                parsingListJsonData(listJsonData);
            }
        }

        // The table loads whether or not the list step ran, so this screen shows either the list
        // plus the table or the table alone.
        String jsonData = loadJSONFromAsset();
        if(!TextUtils.isEmpty(jsonData)){
            parsingJsonData(jsonData);
        }
    }

    private String loadListJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("cat14_high_court_list.json");
            // The buffer is sized from available() and filled in one read, then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // A null return makes onCreate's isEmpty check skip the list step.
            return null;
        }
        return json;

    }

    private void parsingListJsonData(String json) {

        try {
            listScreenModels = null;
            listScreenModels = new ArrayList<ListScreenModel>();
            JSONObject jb = new JSONObject(json);
            // The list asset must hold a "category" array whose entries each have "name"; a
            // missing key throws before setVisibility, so the list view keeps the visibility set
            // in the layout.
            JSONArray jsonArray = jb.getJSONArray("category");
            if(jsonArray != null && jsonArray.length() > 0){
                for(int i = 0; i< jsonArray.length(); i++){
                    JSONObject jo = jsonArray.getJSONObject(i);
                    ListScreenModel model = new ListScreenModel(jo.getString("name"));
                    listScreenModels.add(model);
                }
            }
            ExpandableHeightListView listView = findViewById(R.id.tablelist);
            listView.setVisibility(View.VISIBLE);
            listView.setExpanded(true);
            // The adapter gets the list built just above; the view is made visible and expanded
            // before the adapter is set.
            ListScreenAdapter adapter = new ListScreenAdapter(SocialTableFourColumnsActivity.this, listScreenModels);
            listView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {

            // This call also fills header1 to header4, which addHeaders reads later.
            String fileName = getAssetsFileByPosition(position);
            InputStream is = getAssets().open(fileName);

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

    private void parsingJsonData(String json){
        try {
            JSONObject jb = new JSONObject(json);
            // All four positions read the same keys, "state", "vidhanasabha", "loksabha" and
            // "rajyasabha", so every table asset must use those names whatever its header text
            // says. A missing key throws and skips both the header and the rows.
            JSONArray jsonArray = jb.getJSONArray("Info");
            if(jsonArray != null && jsonArray.length() > 0){
                for(int i = 0; i< jsonArray.length(); i++){
                    JSONObject jo = jsonArray.getJSONObject(i);
                    // The four values are passed in column order, and addData reads them back with
                    // getCol1 to getCol4 in that same order.
                    TableModel model = new TableModel(jo.getString("state"), jo.getString("vidhanasabha"),jo.getString("loksabha"), jo.getString("rajyasabha"));
                    tableModelArrayList.add(model);
                }
            }
            tl = findViewById(R.id.maintable);
            addHeaders();
            addData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** This function add the headers to the table **/
    public void addHeaders() {

        /** Create a TableRow dynamically **/
        tr =new TableRow (this);
        tr.setGravity(Gravity.CENTER_HORIZONTAL);
        tr.setLayoutParams (new TableRow. LayoutParams(TableRow. LayoutParams.MATCH_PARENT, TableRow. LayoutParams.WRAP_CONTENT));

        final LinearLayout linearLayout = new LinearLayout (this);
        linearLayout.setBackgroundResource(R.drawable.border);
        linearLayout.setLayoutParams(new TableRow. LayoutParams(TableRow. LayoutParams.MATCH_PARENT, TableRow. LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Each text column takes 24.5 of this 100 and each divider 0.5, so on a 1000 px row a text
        // cell gets about 245 px and a divider about 5 px.
        linearLayout.setWeightSum(100f);

        /** Creating a TextView to add to the row **/
        TextView state = new TextView(this);
        state.setText(header1);
        state.setGravity(Gravity.CENTER);
        state.setTextSize(headerTextSize);
        state.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        state.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // The first header cell uses 20 padding and the other three use 15, so only the first
        // header differs from the body cells, which all use 20.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 24.50f);
        state.setLayoutParams(layoutParams);
        state.setPadding(20, 20, 20, 20);
        linearLayout.addView(state);

        // Black 0.5-weight Views sit between the cells: cell, divider, cell, divider, cell,
        // divider, cell, with no divider after the last cell.
        View v = new View(this);
        v.setLayoutParams(new TableRow.LayoutParams(0, TableRow. LayoutParams.WRAP_CONTENT, 0.5f));
        v.setBackgroundColor(Color.BLACK);
        linearLayout.addView(v);

        TextView vidhanasabha = new TextView(this);
        vidhanasabha.setText(header2);
        vidhanasabha.setGravity(Gravity.CENTER);
        vidhanasabha.setTextSize(headerTextSize);
        vidhanasabha.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        LinearLayout.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 24.50f);
        vidhanasabha.setLayoutParams(layoutParams2);
        vidhanasabha.setPadding(15, 15, 15, 15);
        vidhanasabha.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        linearLayout.addView(vidhanasabha);

        View v2= new View(this);
        v2.setLayoutParams(new TableRow.LayoutParams(0, TableRow. LayoutParams.WRAP_CONTENT, 0.5f));
        v2.setBackgroundColor(Color.BLACK);
        linearLayout.addView(v2);

        TextView loksabha = new TextView(this);
        loksabha.setText(header3);
        loksabha.setGravity(Gravity.CENTER);
        loksabha.setTextSize(headerTextSize);
        loksabha.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        LinearLayout.LayoutParams layoutParams3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 24.50f);
        loksabha.setLayoutParams(layoutParams3);
        loksabha.setPadding(15, 15, 15, 15);
        loksabha.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        linearLayout.addView(loksabha);

        View v3= new View(this);
        v3.setLayoutParams(new TableRow.LayoutParams(0, TableRow. LayoutParams.WRAP_CONTENT, 0.5f));
        v3.setBackgroundColor(Color.BLACK);
        linearLayout.addView(v3);

        TextView rajyasabha = new TextView(this);
        rajyasabha.setText(header4);
        rajyasabha.setGravity(Gravity.CENTER);
        rajyasabha.setTextSize(headerTextSize);
        rajyasabha.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        LinearLayout.LayoutParams layoutParams4 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 24.50f);
        rajyasabha.setLayoutParams(layoutParams4);
        rajyasabha.setPadding(15, 15, 15, 15);
        rajyasabha.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        linearLayout.addView(rajyasabha);

        tr.addView(linearLayout);
        // The header is added before addData runs, so it is always the table's first row.
        tl.addView(tr, new TableLayout.LayoutParams(TableLayout. LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /** This function add the data to the table **/
    public void addData() {
        // Builds one row per model in the order the asset listed them.
        for (int i = 0; i < tableModelArrayList.size(); i++) {
            /** Create a TableRow dynamically **/
            tr =new TableRow (this);
            tr.setGravity(Gravity.CENTER_HORIZONTAL);

            tr.setLayoutParams (new TableRow. LayoutParams(TableRow. LayoutParams.MATCH_PARENT, TableRow. LayoutParams.WRAP_CONTENT));

            final LinearLayout linearLayout = new LinearLayout (this);
            linearLayout.setBackgroundResource(R.drawable.border);
            linearLayout.setLayoutParams(new TableRow. LayoutParams(TableRow. LayoutParams.MATCH_PARENT, TableRow. LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setWeightSum(100f);
            /** Creating a TextView to add to the row **/
            nameTV = new TextView(this);
            nameTV.setText(tableModelArrayList.get(i).getCol1());
            nameTV.setGravity(Gravity.CENTER);
            nameTV.setTextColor(Color.BLACK);
            nameTV.setTextSize(descTextSize);
            // Body cells use the same 24.5 weights as the headers, so each value sits under its
            // header.
            nameTV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 24.50f));
            nameTV.setPadding(20, 20,20,20);
            linearLayout.addView(nameTV);
            View v = new View(this);
            v.setLayoutParams(new TableRow.LayoutParams(0 , TableRow. LayoutParams.WRAP_CONTENT, 0.5f));
            v.setBackgroundColor(Color.BLACK);
            linearLayout.addView(v);

            /** Creating another textview **/
            valueTV = new TextView(this);
            valueTV.setText(tableModelArrayList.get(i).getCol2());
            valueTV.setGravity(Gravity.CENTER);
            valueTV.setTextColor(Color.BLACK);
            valueTV.setTextSize(descTextSize);
            valueTV.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 24.50f));
            valueTV.setPadding(20, 20, 20, 20);
            linearLayout.addView(valueTV);
            View v2 = new View(this);
            v2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
            v2.setBackgroundColor(Color.BLACK);
            linearLayout.addView(v2);

            TextView loksabha = new TextView(this);
            loksabha.setText(tableModelArrayList.get(i).getCol3());
            loksabha.setGravity(Gravity.CENTER);
            loksabha.setTextColor(Color.BLACK);
            loksabha.setTextSize(descTextSize);
            loksabha.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 24.50f));
            loksabha.setPadding(20, 20, 20, 20);
            linearLayout.addView(loksabha);
            View v3 = new View(this);
            v3.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
            v3.setBackgroundColor(Color.BLACK);
            linearLayout.addView(v3);


            TextView rajyasabha = new TextView(this);
            rajyasabha.setText(tableModelArrayList.get(i).getCol4());
            rajyasabha.setGravity(Gravity.CENTER);
            rajyasabha.setTextColor(Color.BLACK);
            rajyasabha.setTextSize(descTextSize);
            rajyasabha.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 24.50f));
            rajyasabha.setPadding(20, 20, 20, 20);
            linearLayout.addView(rajyasabha);
            tr.addView(linearLayout);
            // Each row wraps its content height, so a long value in any column makes the whole row
            // taller.
            tl.addView(tr, new TableLayout.LayoutParams(TableLayout. LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Maps a position to an asset file and four header labels; for example 33 gives
     * cat17_states_vidhanasabha_loksabha_rajyasabha_stanalu.json. Any other position returns the
     * empty string and leaves the headers null.
     */
    private String getAssetsFileByPosition(int position){
        String fileName = "";
        if(position == 30){
            header1 = "హైకోర్టు పేరు";
            header2 = "ప్రాదేశిక అధికారం";
            // The embedded newline splits this header over two lines.
            header3 = "ఉన్న\nనగరం";
            header4 = "బెంచ్లు";
            fileName = "cat14_high_court_table.json";
        }else if(position == 33){
            header1 = "రాష్ట్రం";
            header2 = "విధానసభ స్థానాలు";
            header3 = "\tలోక్\u200cసభ స్థానాలు";
            header4 = "రాజ్యసభ స్థానాలు";
            fileName = "cat17_states_vidhanasabha_loksabha_rajyasabha_stanalu.json";
        }else if(position == 34){
            header1 = "కేంద్రపాలిత ప్రాంతం";
            header2 = "విధానసభ స్థానాలు";
            header3 = "\tలోక్\u200cసభ స్థానాలు";
            header4 = "రాజ్యసభ స్థానాలు";
            fileName = "cat17_kendhrapalithapranthalu_vidhanasabha_loksabha_rajyasabha_stanulu.json";
        }else if(position == 37){
            header1 = "పేరు";
            header2 = "పపనిచేసిన రాష్ట్రం";
            header3 = "పార్టీ";
            header4 = "కాలం";
            fileName = "cat20_india_ladies_cms.json";
        }
        return fileName;
    }
    @Override
    public void onBackPressed() {
        // Back launches MainActivity and finishes this activity rather than returning to whatever
        // screen opened it.
        startActivity(new Intent(SocialTableFourColumnsActivity.this, MainActivity.class));
        finish();
    }
}
