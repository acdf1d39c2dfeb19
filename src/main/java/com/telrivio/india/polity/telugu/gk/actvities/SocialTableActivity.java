/*
 * Builds a two-column table at runtime from a JSON asset chosen by the integer "position" extra,
 * under a heading taken from the "title" extra. onCreate reads both extras and calls
 * loadJSONFromAsset, which asks getAssetsFileByPosition for the file name; that lookup also sets
 * the two header strings. parsingJsonData then turns the "Info" array into TableModel rows and
 * calls addHeaders followed by addData to append rows to the maintable layout. Because the headers
 * are filled during the file lookup, the asset must be loaded before any header row is drawn.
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

public class SocialTableActivity extends Activity {
    /**
     * Looked up in parsingJsonData; addHeaders and addData both add to it, so they only work after
     * that lookup.
     */
    private TableLayout tl;
    /**
     * Reused for every row built, so once the table is drawn it holds only the last row added.
     */
    private TableRow tr;
    private TextView nameTV, valueTV;
    /**
     * Parsed rows in asset order; parsingJsonData replaces it with a new list before filling it.
     */
    ArrayList<TableModel> tableModelArrayList = new ArrayList<TableModel>();
    private String title;
    /**
     * Picks the asset; Bundle.getInt returns 0 when the extra is absent, and 0 matches no branch
     * in getAssetsFileByPosition.
     */
    private int position;
    private TextView txtTitle;
    /**
     * Set only as a side effect of getAssetsFileByPosition; they stay null for any position it
     * does not list.
     */
    private String header1,header2;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);

        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        title = getIntent().getExtras().getString("title");
        position = getIntent().getExtras().getInt("position");

        txtTitle = findViewById(R.id.txtTwoTableTitle);

        txtTitle.setText(title);

        // A null or empty result means the read failed, so parsing is skipped and the screen shows
        // only the title.
        String jsonData = loadJSONFromAsset();
        if(!TextUtils.isEmpty(jsonData)){
            parsingJsonData(jsonData);
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {

            // Besides returning the file name, this call sets header1 and header2, which
            // addHeaders reads later.
            String fileName = getAssetsFileByPosition(position);
            InputStream is = getAssets().open(fileName);

            // The buffer is sized from available() and filled by one read, then the whole buffer
            // is decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Null tells onCreate that no data was read.
            return null;
        }
        return json;

    }

    private void parsingJsonData(String json){
        try {
            // Starting from a fresh list keeps rows from an earlier parse from being drawn again.
            tableModelArrayList = null;
            tableModelArrayList = new ArrayList<TableModel>();
            JSONObject jb = new JSONObject(json);
            // getJSONArray throws JSONException when "Info" is missing, and a missing "InfoTitle"
            // or "InfoDescription" throws in the loop; either way control jumps to the catch, so
            // neither the header nor any row is added.
            JSONArray jsonArray = jb.getJSONArray("Info");
            if(jsonArray != null && jsonArray.length() > 0){
                for(int i = 0; i< jsonArray.length(); i++){
                    JSONObject jo = jsonArray.getJSONObject(i);
                    TableModel model = new TableModel(jo.getString("InfoTitle"), jo.getString("InfoDescription"));
                    tableModelArrayList.add(model);
                }
            }
            // With an empty "Info" array execution still reaches here, so the table gets just the
            // header row.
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
        // The child weights 38.75 + 0.5 + 60.75 add up to this 100, so on a 1000 px wide row the
        // cells get about 387, 5 and 607 px.
        linearLayout.setWeightSum(100f);

        /** Creating a TextView to add to the row **/
        TextView header1TV = new TextView(this);
        header1TV.setText(header1);
        header1TV.setTextSize(20);
        header1TV.setGravity(Gravity.CENTER);
        header1TV.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        header1TV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Width 0 lets the weight alone decide the cell width, which keeps header and body columns
        // aligned.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 38.75f);
        header1TV.setLayoutParams(layoutParams);
        header1TV.setPadding(20, 20,20,20);
        linearLayout.addView(header1TV);

        // A black 0.5-weight View stretched to the row height acts as the vertical line between
        // the two cells.
        View v = new View(this);
        v.setLayoutParams(new TableRow.LayoutParams(0, TableRow. LayoutParams.WRAP_CONTENT, 0.5f));
        v.setBackgroundColor(Color.BLACK);
        linearLayout.addView(v);

        TextView header2TV = new TextView(this);
        header2TV.setText(header2);
        header2TV.setGravity(Gravity.CENTER);
        header2TV.setTextSize(20);
        header2TV.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        LinearLayout.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 60.75f);
        header2TV.setLayoutParams(layoutParams2);
        header2TV.setPadding(20, 20,20,20);
        header2TV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        linearLayout.addView(header2TV);

        tr.addView(linearLayout);
        // Added before addData runs, so the header is always the first row of the table.
        tl.addView(tr, new TableLayout.LayoutParams(TableLayout. LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /** This function add the data to the table **/
    public void addData() {
        // One TableRow per model in list order, each wrapping its own bordered LinearLayout with
        // the same weights as the header.
        for (int i = 0; i < tableModelArrayList.size(); i++) {
            /** Create a TableRow dynamically **/
            tr =new TableRow (this);
            tr.setGravity(Gravity.CENTER_HORIZONTAL);

            tr.setLayoutParams (new TableRow. LayoutParams(TableRow. LayoutParams.MATCH_PARENT, TableRow. LayoutParams.MATCH_PARENT));

            final LinearLayout linearLayout = new LinearLayout (this);
            linearLayout.setBackgroundResource(R.drawable.border);
            linearLayout.setLayoutParams(new TableRow. LayoutParams(TableRow. LayoutParams.MATCH_PARENT, TableRow. LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setWeightSum(100f);
            /** Creating a TextView to add to the row **/
            nameTV = new TextView(this);
            nameTV.setTextSize(18);
            nameTV.setGravity(Gravity.CENTER);
            // The left cell shows getQuestion and the right cell getAnswer, in the same order the
            // JSON fields were given to the TableModel constructor.
            nameTV.setText(tableModelArrayList.get(i).getQuestion());
            nameTV.setTextColor(Color.BLACK);
            // Multi-line text lets long entries wrap, so the row grows in height instead of
            // clipping.
            nameTV.setSingleLine(false);
            nameTV.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 38.75f);
            nameTV.setLayoutParams(layoutParams);
            nameTV.setPadding(20, 20,20,20);
            linearLayout.addView(nameTV);
            View v = new View(this);
            v.setLayoutParams(new TableRow.LayoutParams(0 , TableRow. LayoutParams.WRAP_CONTENT, 0.5f));
            v.setBackgroundColor(Color.BLACK);
            linearLayout.addView(v);

            /** Creating another textview **/
            valueTV = new TextView(this);
            valueTV.setTextSize(18);
            valueTV.setText(tableModelArrayList.get(i).getAnswer());
            valueTV.setTextColor(Color.BLACK);
            valueTV.setSingleLine(false);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 60.75f);
            valueTV.setLayoutParams(layoutParams2);

            valueTV.setPadding(20, 20,20,20);
            valueTV.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            linearLayout.addView(valueTV);
            tr.addView(linearLayout);
            tl.addView(tr, new TableLayout.LayoutParams(TableLayout. LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Maps a position to an asset file and its two header labels; for example 16 gives
     * cat6_rajyangam_shedules.json. Any other position returns the empty string and leaves the
     * headers unchanged.
     */
    private String getAssetsFileByPosition(int position){
        String fileName = "";
        if(position == 9){
            header1 = "నివాస ప్రాంతం";
            header2 = "దేశాది నేతలు";
            fileName = "cat_desadipathulu_nivasalu.json";
        }else if(position == 12){
            header1 = "దేశ రాజ్యాంగం";
            header2 = "గ్రహించిన అంశాలు";
            fileName = "cat2_grahinchina_amsaalu.json";
        }else if(position == 15){
            header1 = "కమిటీలు";
            header2 = "అధ్యక్షులు";
            fileName = "cat5_comiteelu_adhyaskulu.json";
        }else if(position == 16){
            header1 = "షెడ్యూల్";
            header2 = "సంబంధించిన అంశం";
            fileName = "cat6_rajyangam_shedules.json";
        }else if(position == 26){
            header1 = "భాగం";
            header2 = "సంబంధించిన అంశం";
            fileName = "cat12_ranjyagangam_bagalu_aamsalu.json";
        }else if(position == 32){
            header1 = "వ్యక్తి పేరు";
            header2 = "బిరుదు/ బిరుదులు";
            fileName = "cat16_pramuka_vyakthulu_birudhulu.json";
        }else if(position == 35){
            header1 = "వ్యక్తి పేరు";
            header2 = "సమాధి పేరు";
            fileName = "cat18_vyakthulu_samadhulu.json";
        }else if(position == 36){
            header1 = "వ్యక్తి పేరు";
            header2 = "నినాదం";
            fileName = "cat19_pramuka_vyakthulu_ninadhalu.json";
        }else if(position == 38){
            header1 = "పేరు";
            header2 = "పపనిచేసిన రాష్ట్రం";
            fileName = "cat20_india_ladies_governors.json";
        }else if(position == 41){
            header1 = "ఆపరేషన్ పేరు";
            header2 = "\tఆపరేషన్ ఉద్దేశం";
            fileName = "cat22_mukyamina_aperations.json";
        }
        return fileName;
    }
    @Override
    public void onBackPressed() {
        // Instead of returning to the previous screen, back launches MainActivity and finishes
        // this one.
        startActivity(new Intent(SocialTableActivity.this, MainActivity.class));
        finish();
    }
}
