/*
 * Inflates a layout into this LinearLayout as its content, for placing under a list that has no
 * results. The XML and code constructors without a layout argument use R.layout.no_prediction. The
 * (Context, layoutRes) constructor inflates a layout chosen by the caller.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.eldevan.mountainview.R;

/**
 * Displays customizable View which can be used underneath a ListView, to indicate that
 * there are no results.
 */
public class EmptyResultView extends LinearLayout {

    public EmptyResultView(Context context) {
        super(context);
        init(context, R.layout.no_prediction);
    }

    public EmptyResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, R.layout.no_prediction);
    }

    public EmptyResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, R.layout.no_prediction);
    }

    public EmptyResultView(Context context, @LayoutRes int layoutRes) {
        super(context);
        init(context, layoutRes);
    }

    private void init(Context context, int layoutRes) {
        // With attachToRoot set to true, the inflated layout is added as a child of this view.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }
}
