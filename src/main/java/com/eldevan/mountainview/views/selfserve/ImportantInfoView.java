/*
 * Inflates the important-information layout into this LinearLayout and exposes its cancel-by text
 * view so callers can fill it.
 */
package com.eldevan.mountainview.views.selfserve;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.play.R;

public class ImportantInfoView extends LinearLayout {

    public final TextView cancelBy;

    public ImportantInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_cancel_important_info, this);

        // This is resolved once, right after inflation, and the final field keeps pointing at that
        // child for the life of the view.
        cancelBy = findViewById(R.id.cancel_by_info);
    }
}
