/*
 * Binds the bucketed range-slider layout with its marker texts on top. The layout has a
 * LinearLayout root containing a FlexboxLayout of marker texts, a ConstraintLayout slider widget,
 * a background view, two thumb images, and start, middle and end labels. Both inflate overloads
 * build the tree and end in bind, which looks up all eight children by id before constructing the
 * holder. If any lookup fails, bind throws an error naming that id, so every public field of a
 * constructed instance refers to a view found in the tree.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.eldevan.mountainview.lodging.R;

public final class ViewRangeSliderBucketedTextOnTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the flexbox library's FlexboxLayout; the view with this id must be of that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FlexboxLayout markersText;

    @NonNull
    public final ImageView maxSliderThumb;

    @NonNull
    public final ImageView minSliderThumb;

    @NonNull
    public final ConstraintLayout rangeSliderWidget;

    /**
     * Declared as a plain View, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View sliderBackground;

    @NonNull
    public final TextView sliderEndLabel;

    @NonNull
    public final TextView sliderMidLabel;

    @NonNull
    public final TextView sliderStartLabel;

    private ViewRangeSliderBucketedTextOnTopBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout markersText, @NonNull ImageView maxSliderThumb,
            @NonNull ImageView minSliderThumb, @NonNull ConstraintLayout rangeSliderWidget,
            @NonNull View sliderBackground, @NonNull TextView sliderEndLabel,
            @NonNull TextView sliderMidLabel, @NonNull TextView sliderStartLabel) {
        this.rootView = rootView;
        this.markersText = markersText;
        this.maxSliderThumb = maxSliderThumb;
        this.minSliderThumb = minSliderThumb;
        this.rangeSliderWidget = rangeSliderWidget;
        this.sliderBackground = sliderBackground;
        this.sliderEndLabel = sliderEndLabel;
        this.sliderMidLabel = sliderMidLabel;
        this.sliderStartLabel = sliderStartLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRangeSliderBucketedTextOnTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRangeSliderBucketedTextOnTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root that bind casts.
        // attachToParent true then adds it to the parent, which must not be null.
        View root = inflater.inflate(R.layout.view_range_slider_bucketed_text_on_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRangeSliderBucketedTextOnTopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order markersText, max thumb, min thumb, slider widget, background,
        // end label, mid label, start label. When several are missing, the first in this order is
        // reported; for example, with both max_slider_thumb and slider_end_label absent, the
        // message names max_slider_thumb.
        missingId: {
            id = R.id.markersText;
            FlexboxLayout markersText = ViewBindings.findChildViewById(rootView, id);
            if (markersText == null) {
                break missingId;
            }

            id = R.id.max_slider_thumb;
            ImageView maxSliderThumb = ViewBindings.findChildViewById(rootView, id);
            if (maxSliderThumb == null) {
                break missingId;
            }

            id = R.id.min_slider_thumb;
            ImageView minSliderThumb = ViewBindings.findChildViewById(rootView, id);
            if (minSliderThumb == null) {
                break missingId;
            }

            id = R.id.range_slider_widget;
            // findChildViewById searches the root's descendants, so each of these views can sit at
            // any depth under the root and still be found.
            ConstraintLayout rangeSliderWidget = ViewBindings.findChildViewById(rootView, id);
            if (rangeSliderWidget == null) {
                break missingId;
            }

            id = R.id.slider_background;
            View sliderBackground = ViewBindings.findChildViewById(rootView, id);
            if (sliderBackground == null) {
                break missingId;
            }

            id = R.id.slider_end_label;
            TextView sliderEndLabel = ViewBindings.findChildViewById(rootView, id);
            if (sliderEndLabel == null) {
                break missingId;
            }

            id = R.id.slider_mid_label;
            TextView sliderMidLabel = ViewBindings.findChildViewById(rootView, id);
            if (sliderMidLabel == null) {
                break missingId;
            }

            id = R.id.slider_start_label;
            TextView sliderStartLabel = ViewBindings.findChildViewById(rootView, id);
            if (sliderStartLabel == null) {
                break missingId;
            }

            // All eight children were found non-null above. The root itself must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new ViewRangeSliderBucketedTextOnTopBinding((LinearLayout) rootView, markersText,
                maxSliderThumb, minSliderThumb, rangeSliderWidget, sliderBackground, sliderEndLabel,
                sliderMidLabel, sliderStartLabel);
        }
        // Reached only by a break; id then holds the first id in the lookup sequence that had no
        // matching view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
