package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that takes the full height of its rows, so that it can sit inside a scrolling
 * parent which does the scrolling.
 */
public class ScrollSizingListView extends ListView {

    public ScrollSizingListView(Context context) {
        super(context);
    }

    public ScrollSizingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height a measure spec holds, so every row is laid out.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
