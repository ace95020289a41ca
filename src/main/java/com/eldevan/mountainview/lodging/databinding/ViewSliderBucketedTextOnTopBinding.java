/*
 * Declares a binding for the bucketed slider layout that exposes three views: the FlexboxLayout
 * holding marker text, the Guideline for the minimum thumb, and the ConstraintLayout of the
 * slider. The inflate methods inflate that layout and return the binding chosen for it. There are
 * no data variables, so callers change these views directly.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.mountainview.lodging.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewSliderBucketedTextOnTopBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout markersText;
    @NonNull
    public final Guideline minSliderThumbGuideline;
    @NonNull
    public final ConstraintLayout sliderWidget;

    /**
     * The subclass passes the three views already mapped from the layout, and the 0 tells the base
     * class no observable fields are tracked.
     */
    public ViewSliderBucketedTextOnTopBinding(Object obj, View view, FlexboxLayout flexboxLayout,
                                                 Guideline guideline, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.markersText = flexboxLayout;
        this.minSliderThumbGuideline = guideline;
        this.sliderWidget = constraintLayout;
    }

    @NonNull
    public static ViewSliderBucketedTextOnTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers without a component can inflate
        // through the shorter form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSliderBucketedTextOnTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates view_slider_bucketed_text_on_top into root, attaching it only when attachToRoot
        // is true, and casts the result to this type.
        return ViewDataBinding.<ViewSliderBucketedTextOnTopBinding>inflateInternal(inflater, R.layout.view_slider_bucketed_text_on_top, root, attachToRoot, component);
    }
}
