/*
 * Declares the binding for the view_range_slider_2d_bucketed layout: a nested binding for the
 * included bucketed range slider, plus the graph view shown with it. The inflate methods hand the
 * layout id to ViewDataBinding, which creates the matching implementation and maps its views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.mountainview.lodging.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView;

public abstract class ViewRangeSlider2dBucketedBinding extends ViewDataBinding {
    /**
     * The included layout's own binding; its views are reached through it.
     */
    @NonNull
    public final ViewRangeSliderBucketedBinding rangeSliderBucketed;
    @NonNull
    public final CachedKdeSliderFunctionGraphView rangeSliderGraph;

    public ViewRangeSlider2dBucketedBinding(Object bindingComponent, View root, ViewRangeSliderBucketedBinding rangeSliderBucketed, CachedKdeSliderFunctionGraphView rangeSliderGraph) {
        // Reserves one local field slot, which the implementation uses as slot 0 to hear changes
        // from the included binding.
        super(bindingComponent, root, 1);
        this.rangeSliderBucketed = rangeSliderBucketed;
        this.rangeSliderGraph = rangeSliderGraph;
    }

    public static final int initialized = 0;

    @NonNull
    public static ViewRangeSlider2dBucketedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRangeSlider2dBucketedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRangeSlider2dBucketedBinding>inflateInternal(inflater, R.layout.view_range_slider_2d_bucketed, root, attachToRoot, component);
    }
}
