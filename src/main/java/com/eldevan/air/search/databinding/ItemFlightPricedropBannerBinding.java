/*
 * Abstract binding for a price-drop banner row that holds the bound SelectableSlice and leaves its
 * setter to the concrete subclass.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;

public abstract class ItemFlightPricedropBannerBinding extends ViewDataBinding {
	public FlightListItem.SelectableSlice mSelectableSlice;

	public abstract void setSelectableSlice(FlightListItem.SelectableSlice slice);

	public ItemFlightPricedropBannerBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

}
