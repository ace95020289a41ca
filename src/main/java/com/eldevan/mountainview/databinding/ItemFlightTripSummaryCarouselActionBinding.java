/*
 * Declares the image and text views of one trip summary carousel action item, plus mItem, which
 * holds the Cta shown by that item.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.Cta;

public abstract class ItemFlightTripSummaryCarouselActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageview;
    @NonNull
    public final TextView textview;
    public Cta mItem;

    public ItemFlightTripSummaryCarouselActionBinding(View view, ImageView imageview, TextView textview, Object bindingComponent) {
        // The 0 passed to the parent means this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.imageview = imageview;
        this.textview = textview;
    }
}
