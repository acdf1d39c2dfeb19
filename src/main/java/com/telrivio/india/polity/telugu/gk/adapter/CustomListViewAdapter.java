/*
 * Inflates the row layout given by the caller only when no recycled view is passed in. It then
 * fills that row's txtItemName with the DataModel's title.
 */
package com.telrivio.india.polity.telugu.gk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telrivio.india.polity.telugu.gk.R;
import com.telrivio.india.polity.telugu.gk.model.DataModel;

import java.util.ArrayList;

/**
 * Category list rows: each shows the entry's name in the given row layout.
 */
public class CustomListViewAdapter extends ArrayAdapter<DataModel> {

    /**
     * ArrayAdapter keeps its own resource id private, so this copy is what getView inflates. The
     * layout must contain a TextView with id txtItemName.
     */
    private final int layout;

    public CustomListViewAdapter(Context context, int layout, ArrayList<DataModel> categories) {
        super(context, layout, categories);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates without attaching to the parent, because the ListView adds the returned row
            // itself.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        TextView txtItemName = convertView.findViewById(R.id.txtItemName);
        // Recycled rows are overwritten here, so no text from an earlier position stays behind.
        txtItemName.setText(getItem(position).getTitle());
        return convertView;
    }
}
