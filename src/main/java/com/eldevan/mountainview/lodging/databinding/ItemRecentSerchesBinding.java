/*
 * Holds the views of a recent-search row: a name text, a location container and a RecyclerView for
 * travel dates. It declares no data variable and passes zero observable fields, so none of these
 * views is updated through a variable setter here.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecentSerchesBinding extends ViewDataBinding {
	@NonNull
	public final TextView airportName;
	@NonNull
	public final LinearLayout locationName;
	@NonNull
	public final RecyclerView travelDatesRecycler;

	public ItemRecentSerchesBinding(Object bindingComponent, View root, TextView airportName, LinearLayout locationName, RecyclerView travelDatesRecycler) {
		super(bindingComponent, root, 0);
		this.airportName = airportName;
		this.locationName = locationName;
		this.travelDatesRecycler = travelDatesRecycler;
	}
}
