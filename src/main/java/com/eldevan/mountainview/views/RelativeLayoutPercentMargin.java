/*
 * Relative layout that turns four fractions from its styled attributes into padding proportional
 * to its own size. Each time its size changes, it posts a task that scales the left and right
 * fractions by the width and the top and bottom fractions by the height.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.eldevan.mountainview.R;

/**
 * Like {@link RelativeLayout} but the margins are applied as padding. They are specified as a fraction of this view's own size.
 */
public class RelativeLayoutPercentMargin extends RelativeLayout {

    float percentMarginTop;
    float percentMarginRight;
    float percentMarginBottom;
    float percentMarginLeft;

    public RelativeLayoutPercentMargin(Context context) {
        super(context);
        init(null, 0);
    }

    public RelativeLayoutPercentMargin(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RelativeLayoutPercentMargin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RelativeLayoutPercentMargin, defStyle, 0);

        // A missing attribute defaults to 0, which gives no padding on that side.
        percentMarginTop = a.getFloat(3, 0);
        percentMarginRight = a.getFloat(2, 0);
        percentMarginBottom = a.getFloat(0, 0);
        percentMarginLeft = a.getFloat(1, 0);

        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Adjust margins when the view changes size.
        if (w != oldw || h != oldh) {
            // Asynchronously adjust margins.
            post(() -> {
                // This runs after the current layout pass, because setPadding requests another
                // layout. Values round to the nearest pixel; for example, a left fraction of 0.05
                // on a 410 px width gives 20.5, which rounds to 21.
                setPadding(
                        Math.round(w * percentMarginLeft),
                        Math.round(h * percentMarginTop),
                        Math.round(w * percentMarginRight),
                        Math.round(h * percentMarginBottom));
            });
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }
}
