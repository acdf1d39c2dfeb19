/*
 * Reads the intent's position and title, maps the position to one JSON asset and its first header,
 * and parses the asset's "Info" array into TableModel rows. It then builds the table in code: one
 * bold header row, then one row per entry in asset order. getAssetsFileByPosition fills the header
 * fields as a side effect, so it must run before any row is drawn. A failed read or parse leaves
 * only the title on screen. Back replaces this screen with a new category list.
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
import com.telrivio.india.polity.telugu.gk.model.TableModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a three-column table (name, from, to) from a JSON asset selected by the "position" extra,
 * drawn like SocialTableFourColumnsActivity's.
 */
public class SocialTableNewThreeColumnsActivity extends Activity {
    private String title;
    /**
     * Row index of the category list that opened this screen; only 8, 39 and 40 map to an asset.
     */
    private int position;
    private TableLayout tl;
    /**
     * Filled in asset order by parsingJsonData, and the rows are drawn in that same order.
     */
    final ArrayList<TableModel> tableModelArrayList = new ArrayList<TableModel>();
    private TextView txtTitle;
    /**
     * Header texts for the three columns: header1 depends on position, while the other two are the
     * same for every listed position.
     */
    private String header1,header2,header3;
    /**
     * Sizes are in sp, because setTextSize(float) takes scaled pixels.
     */
    private int headerTextSize = 20,descTextSize = 18;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_column_table);

        // getExtras() must be non-null, so the screen expects to be started with extras. A missing
        // "position" reads as 0, which maps to no asset.
        title = getIntent().getExtras().getString("title");
        position = getIntent().getExtras().getInt("position");

        txtTitle = findViewById(R.id.txtThreeFourTableTitle);
        txtTitle.setText(title);

        // loadJSONFromAsset sets the headers, so it runs before parsingJsonData draws them.
        String jsonData = loadJSONFromAsset();
        // A null from a failed read skips parsing entirely, so not even the header row is drawn.
        if(!TextUtils.isEmpty(jsonData)){
            parsingJsonData(jsonData);
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {
            // Opens the file chosen by position; the same call also sets header1 to header3.
            InputStream is = getAssets().open(getAssetsFileByPosition(position));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decodes as UTF-8 so that the Telugu text in the asset comes out intact.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null on any read error, and onCreate's isEmpty check treats that like an
            // empty file.
            return null;
        }
        return json;
    }

    private void parsingJsonData(String json){
        try {
            JSONObject jb = new JSONObject(json);
            // Expects an object whose "Info" array holds objects with string keys name, from and
            // to. For example, position 8 has five entries, which give five rows under the header.
            JSONArray jsonArray = jb.getJSONArray("Info");
            for(int i = 0; i< jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);
                // A missing key throws JSONException before the table is touched. One bad entry
                // therefore means no rows at all, not even the header.
                tableModelArrayList.add(new TableModel(jo.getString("name"), jo.getString("from"), jo.getString("to")));
            }
            // Looked up only after every entry parsed, so addRow always has a table to add to.
            tl = findViewById(R.id.maintable);
            // The header goes first, so it is child 0 of the TableLayout and the entries follow at
            // index 1 and up.
            addRow(header1, header2, header3, true);
            for (TableModel model : tableModelArrayList) {
                addRow(model.getCol1(), model.getCol2(), model.getCol3(), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Adds one bordered row: three cells with thin black dividers between them. **/
    private void addRow(String col1, String col2, String col3, boolean header) {
        TableRow tr = new TableRow(this);
        tr.setGravity(Gravity.CENTER_HORIZONTAL);
        tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        LinearLayout linearLayout = new LinearLayout(this);
        // Each row carries its own border drawable, so the rows stack as separately boxed strips.
        linearLayout.setBackgroundResource(R.drawable.border);
        linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Name 39 + two dates of 30 + two 0.5 dividers fill the weightSum of 100.
        linearLayout.setWeightSum(100f);
        addCell(linearLayout, col1, 39f, header);
        addDivider(linearLayout);
        addCell(linearLayout, col2, 30f, header);
        addDivider(linearLayout);
        addCell(linearLayout, col3, 30f, header);

        tr.addView(linearLayout);
        tl.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The header flag picks bold text, 20sp and colorPrimaryDark; otherwise the text is normal,
     * black and 18sp.
     */
    private void addCell(LinearLayout linearLayout, String text, float weight, boolean header) {
        TextView cell = new TextView(this);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(header ? headerTextSize : descTextSize);
        cell.setTextColor(header ? getResources().getColor(R.color.colorPrimaryDark) : Color.BLACK);
        cell.setTypeface(Typeface.DEFAULT, header ? Typeface.BOLD : Typeface.NORMAL);
        // A width of 0 with a weight makes the LinearLayout split its width by weight. For
        // example, the name takes 39 of the 100 units.
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        // The padding of 20 is in pixels, not dp.
        cell.setPadding(20, 20, 20, 20);
        linearLayout.addView(cell);
    }

    private void addDivider(LinearLayout linearLayout) {
        View v = new View(this);
        // Half a unit out of the weightSum of 100 gives a thin black line whose width scales with
        // the row.
        v.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
        v.setBackgroundColor(Color.BLACK);
        linearLayout.addView(v);
    }

    /**
     * Maps a position to its asset and sets the first header label; a position not listed leaves
     * it null and gives no file.
     */
    private String getAssetsFileByPosition(int position){
        String fileName = "";
        // 8, 39 and 40 are the category-list rows that open this screen.
        if(position == 8){
            header1 = "ఉపరాష్ట్రపతి";
            fileName = "cat_upa_rashtrapathulu.json";
        }else if(position == 39){
            header1 = "లోక్\u200cసభ స్పీకర్";
            fileName = "cat21_loksabha_speakers.json";
        }else if(position == 40){
            header1 = "ప్రధాన ఎన్నికల కమిషనర్";
            fileName = "cat21_pradhana_ennikala_commissioners.json";
        }
        // The term columns are the same for every listed position.
        header2 = "నుండి";
        header3 = "వరకు";
        // Empty for an unlisted position.
        return fileName;
    }

    /**
     * MainActivity finished itself on the way here, so back starts a new one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(SocialTableNewThreeColumnsActivity.this, MainActivity.class));
        finish();
    }
}
