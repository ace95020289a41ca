package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a text-only marker. mItem holds the string last passed to setItem.
 */
public abstract class ViewSliderMarkerTextBinding extends ViewDataBinding {
    public String mItem;

    public abstract void setItem(String item);

    public ViewSliderMarkerTextBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
