/*
 * Declares the schedule-change screen binding: a button that closes the takeover, a button that
 * shows the itinerary, and the LiveData of ScheduleChangeState handed to the layout.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.fragments.ScheduleChangeState;

public abstract class FragmentScheduleChangeBinding extends ViewDataBinding {

	public LiveData<ScheduleChangeState> mState;

	@NonNull
	public final MaterialButton closeTakeoverButton;

	@NonNull
	public final MaterialButton viewItineraryButton;

	public FragmentScheduleChangeBinding(Object _bindingComponent, View _root, MaterialButton closeTakeoverButton, MaterialButton viewItineraryButton) {
		// Reserves one observed-field slot, which the implementation uses as slot 0 for the state
		// LiveData.
		super(_bindingComponent, _root, 1);
		this.closeTakeoverButton = closeTakeoverButton;
		this.viewItineraryButton = viewItineraryButton;
	}
}
