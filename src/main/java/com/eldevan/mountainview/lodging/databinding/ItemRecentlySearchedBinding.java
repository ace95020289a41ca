/*
 * Holds the recently searched row's icon frame and two text views, plus the RecentlySearchedItem
 * variable for that row.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemRecentlySearchedBinding extends ViewDataBinding {
	@NonNull
	public final TextView airportName;
	@NonNull
	public final FrameLayout iconFrame;
	@NonNull
	public final TextView subtitle;

	public LocationPickerOptions.RecentlySearchedItem mItem;

	/**
	 * Unlike the other bindings here, the root comes first and the binding component last, so
	 * callers must pass arguments in that order; the zero means no observable fields.
	 */
	public ItemRecentlySearchedBinding(View root, FrameLayout iconFrame, TextView airportName, TextView subtitle, Object bindingComponent) {
		super(bindingComponent, root, 0);
		this.airportName = airportName;
		this.iconFrame = iconFrame;
		this.subtitle = subtitle;
	}
}
