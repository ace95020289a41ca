/*
 * Draws a non-editable search bar, a tinted icon beside a hint label, inflated from
 * static_search_bar. The icon and hint come from XML attributes or from setSearchIcon and
 * setHintText, and updateLayout reapplies both. Measuring forces the bar to take the full width it
 * is offered.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;

public class StaticSearchBarView extends LinearLayout {

    /**
     * Stays null until the XML attribute or setSearchIcon supplies one; a null value leaves the
     * icon view empty.
     */
    private Drawable searchIcon;
    /**
     * Boxed so null can mean no hint resource was chosen; a set id is reapplied on every
     * updateLayout.
     */
    private Integer hintTextId = null;

    public StaticSearchBarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StaticSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StaticSearchBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.static_search_bar, this, true);


        // Styleable index 0 is the search icon and index 1 the hint text.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StaticSearchBarView, defStyle, 0);

        String hintText = null;

        // Index 1: hint text
        if (a.hasValue(1)) {
            hintText = a.getString(1);
        }

        // Index 0: search icon
        if (a.hasValue(0)) {
            searchIcon = a.getDrawable(0);
        }

        // The layout's own hint stays in place unless the attribute gives one.
        if (hintText != null) {
            ((TextView) findViewById(R.id.hint_text)).setText(hintText);
        }

        a.recycle();

        // hintTextId is still null here, so this first pass only applies the icon and its tint.
        updateLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Width is forced to EXACTLY the offered size, so the bar fills the space even under
        // wrap_content; height is measured normally.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setSearchIcon(int searchIconId) {
        this.searchIcon = getContext().getResources().getDrawable(searchIconId);
        updateLayout();
    }

    protected void updateLayout() {
        final ImageView iv = (ImageView) findViewById(R.id.search_icon);
        iv.setImageDrawable(searchIcon);
        iv.setColorFilter(getResources().getColor(R.color.accent_color));

        if (hintTextId != null) {
            ((TextView) findViewById(R.id.hint_text)).setText(hintTextId);
        }
    }

    /**
     * The id is stored as well as shown, so a later setSearchIcon, which calls updateLayout,
     * writes the same hint again.
     */
    public void setHintText(int hintTextId) {
        this.hintTextId = hintTextId;

        if (getContext() != null) {
            ((TextView) findViewById(R.id.hint_text)).setText(this.hintTextId);
        }
    }

}
