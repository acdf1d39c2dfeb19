/*
 * Changes only the height spec. When the flag is set, ListView measures against a very large
 * AT_MOST bound, so it takes the sum of its rows' heights instead of the parent's bound.
 */
package com.telrivio.india.polity.telugu.gk.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, once expanded, measures to the full height of all its rows, so that the whole
 * list shows inside a scrolling screen.
 */
public class ExpandableHeightListView extends ListView {

    /**
     * Off by default, so the view measures like an ordinary ListView until setExpanded(true).
     */
    private boolean expanded = false;

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect at the next measure pass, because it does not request one itself.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest size a MeasureSpec can hold: the list measures all of its rows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        // Width is passed through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
