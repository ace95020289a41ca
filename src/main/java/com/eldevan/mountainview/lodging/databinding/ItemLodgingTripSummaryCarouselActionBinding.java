/*
 * Abstract binding for a trip summary carousel action row that carries only its CarouselItem
 * variable and passes the flag count through.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.trip.summary.CarouselItem;

public abstract class ItemLodgingTripSummaryCarouselActionBinding extends ViewDataBinding {
    public ItemLodgingTripSummaryCarouselActionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public CarouselItem mItem;
}
