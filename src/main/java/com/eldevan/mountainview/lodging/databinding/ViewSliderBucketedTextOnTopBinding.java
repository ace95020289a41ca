package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the markersText flexbox, the min_slider_thumb_guideline Guideline and the slider_widget
 * layout. No variables are declared, so the base is given zero local fields.
 */
public abstract class ViewSliderBucketedTextOnTopBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout markersText;
    @NonNull
    public final Guideline minSliderThumbGuideline;
    @NonNull
    public final ConstraintLayout sliderWidget;

    public ViewSliderBucketedTextOnTopBinding(Object obj, View view, FlexboxLayout flexboxLayout,
                                                 Guideline guideline, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.markersText = flexboxLayout;
        this.minSliderThumbGuideline = guideline;
        this.sliderWidget = constraintLayout;
    }
}
