/*
 * Inflates a cancel-header layout into this LinearLayout and exposes its cancel text view so
 * callers can set the text.
 */
package com.eldevan.mountainview.views.selfserve;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.play.R;

public class CancelHeaderView extends LinearLayout {

    public final TextView cancelText;

    public CancelHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come before the lookup below, because the id is only found among the
        // children it adds.
        inflate(context, R.layout.view_cancel_header, this);

        cancelText = findViewById(R.id.cancel_text);
    }


}
