/*
 * Compound view that inflates a title, subtitle and checkbox image into itself and fills the two
 * texts from attributes set in XML.
 */
package com.eldevan.mountainview.views.routereport;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.play.R;

public class BigCheckboxView extends RelativeLayout {

    public final ImageView checkboxView;

    public BigCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before the lookups, since the child views exist only once the layout
        // is attached to this view.
        inflate(context, R.layout.view_big_checkbox, this);
        TextView title = findViewById(R.id.filterTitle);
        TextView subtitle = findViewById(R.id.filterSubtitle);
        checkboxView = findViewById(R.id.checkboxView);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BigCheckboxView,
                0, 0
        );
        try {
            // index 1 is the title attribute, index 0 the subtitle attribute
            title.setText(a.getString(1));
            subtitle.setText(a.getString(0));
        } finally {
            // Recycling in finally returns the TypedArray to its pool even if setting a text
            // throws.
            a.recycle();
        }
    }
}
