/*
 * Inflates a popup layout into itself and keeps its TextView in step with the text field. The text
 * is filled first from XML attribute index 0 and later by setText.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.internal.zza;
import com.eldevan.mountainview.play.R;

/**
 * Shows {@link #text} in the {@code downward_triangle_popup} layout.
 */
public class DownwardTrianglePopupView extends LinearLayout {

    public CharSequence text;

    public DownwardTrianglePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.downward_triangle_popup, this, true);
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, com.eldevan.mountainview.R.styleable.DownwardTrianglePopupView, 0, 0);
        // Without the attribute, text stays null and the TextView is left empty.
        if (styledAttributes.hasValue(0)) {
            text = zza.getStringFromTypedArray(styledAttributes, 0);
        }
        // Recycling returns the TypedArray for reuse, so it must not be read afterwards.
        styledAttributes.recycle();
        ((TextView) findViewById(R.id.popup_text)).setText(text);
    }

    public void setText(CharSequence text) {
        this.text = text;
        // Outside edit mode the update is posted to the view's queue. The lambda reads the field
        // when it runs, so rapid calls end up showing the last text.
        if (isInEditMode()) {
            ((TextView) findViewById(R.id.popup_text)).setText(this.text);
        } else {
            post(() -> ((TextView) findViewById(R.id.popup_text)).setText(this.text));
        }
    }
}
