/*
 * Declares a binding for a marker label whose only data is a String, held in mItem. The subclass
 * defines setItem, which updates the view. getItem returns whatever was last stored, and the
 * inflate methods build the binding from view_slider_marker_text.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.mountainview.lodging.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSliderMarkerTextBinding extends ViewDataBinding {
    public String mItem;

    /**
     * Subclasses must store the value in mItem and schedule a rebind so the view shows it.
     */
    public abstract void setItem(String item);

    public ViewSliderMarkerTextBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Nullable
    public String getItem() {
        // Returns null until setItem has been called.
        return mItem;
    }

    @NonNull
    public static ViewSliderMarkerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSliderMarkerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates view_slider_marker_text into root, attaching it only when attachToRoot is true,
        // with the given component.
        return ViewDataBinding.<ViewSliderMarkerTextBinding>inflateInternal(inflater, R.layout.view_slider_marker_text, root, attachToRoot, component);
    }
}
