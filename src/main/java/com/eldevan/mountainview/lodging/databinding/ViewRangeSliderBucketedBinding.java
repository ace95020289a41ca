/*
 * Declares the binding for the bucketed range slider layout. It holds typed references to the
 * flexbox of marker labels, the two thumb images with their guidelines, and the ConstraintLayout
 * that contains them. It declares no variables or bound expressions, so the fields only give
 * access to views found by id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewRangeSliderBucketedBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout markersText;
    @NonNull
    public final ImageView maxSliderThumb;
    @NonNull
    public final Guideline maxSliderThumbGuideline;
    @NonNull
    public final ImageView minSliderThumb;
    @NonNull
    public final Guideline minSliderThumbGuideline;
    @NonNull
    public final ConstraintLayout rangeSliderWidget;

    public ViewRangeSliderBucketedBinding(Object bindingComponent, View root, FlexboxLayout markersText, ImageView maxSliderThumb, Guideline maxSliderThumbGuideline, ImageView minSliderThumb, Guideline minSliderThumbGuideline, ConstraintLayout rangeSliderWidget) {
        // Zero local field slots, because nothing observable is watched.
        super(bindingComponent, root, 0);
        this.markersText = markersText;
        this.maxSliderThumb = maxSliderThumb;
        this.maxSliderThumbGuideline = maxSliderThumbGuideline;
        this.minSliderThumb = minSliderThumb;
        this.minSliderThumbGuideline = minSliderThumbGuideline;
        this.rangeSliderWidget = rangeSliderWidget;
    }
}
