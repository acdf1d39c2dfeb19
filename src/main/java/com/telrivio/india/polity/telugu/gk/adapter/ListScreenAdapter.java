/*
 * Inflates item_list only when no recycled view is given, then puts the ListScreenModel's name
 * into txtItemName. The row layout is fixed, unlike CustomListViewAdapter's.
 */
package com.telrivio.india.polity.telugu.gk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telrivio.india.polity.telugu.gk.R;
import com.telrivio.india.polity.telugu.gk.model.ListScreenModel;

import java.util.ArrayList;

/**
 * Name list rows: each shows one name in R.layout.item_list.
 */
public class ListScreenAdapter extends ArrayAdapter<ListScreenModel> {

    public ListScreenAdapter(Activity activity, ArrayList<ListScreenModel> names) {
        // The same layout id is passed to ArrayAdapter, which only uses it in its own getView; the
        // override below inflates it directly.
        super(activity, R.layout.item_list, names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates without attaching, because the ListView adds the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
        }
        TextView txtItemName = convertView.findViewById(R.id.txtItemName);
        // Every call rewrites the text, so reused rows never show a stale name.
        txtItemName.setText(getItem(position).getName());
        return convertView;
    }
}
