/*
 * Declares the single nearby-location text view and the NearbyLocation item whose click handler
 * the binding attaches to it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemNearbyLocationBinding extends ViewDataBinding {
	@NonNull
	public final TextView nearby;

	public LocationPickerOptions.NearbyLocation mItem;

	public ItemNearbyLocationBinding(Object bindingComponent, View root, TextView nearby) {
		super(bindingComponent, root, 0);
		this.nearby = nearby;
	}
}
