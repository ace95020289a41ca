/*
 * LinearLayout that can be forced to an exact width. When a nonzero preferred width is set,
 * onMeasure replaces the parent's width spec with an EXACTLY spec of that many pixels; zero keeps
 * normal measuring.
 */
package com.eldevan.mountainview.booking.tripdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FillingLinearLayout extends LinearLayout {
    public int preferedWidth = 0;

    public FillingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (preferedWidth != 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(preferedWidth, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new width is only applied on the next measure pass; this setter does not request a
     * layout itself.
     */
    public void setPreferredWidth(int width) {
        preferedWidth = width;
    }
}
