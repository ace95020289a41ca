/*
 * Holds typed references to the views of the activity_similar_flights layout, plus three bindable
 * variables: a LiveData of the loaded state, a time formatter and an HTML tag handler. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and casts the result to this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass must write the
 * protected m-fields that the getters return.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.similarflights.list.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivitySimilarFlightsBinding extends ViewDataBinding {

	/**
	 * Views are final and assigned once in the constructor, and a subclass passes them in from its
	 * mapped bindings.
	 */
	public final AppBarLayout appbar;

	public final TextView endSubtitle;

	public final TextView header;

	public final MaterialCardView originalFlight;

	public final TextView originalFlightHeader;

	public final MaterialButton requestRefund;

	public final RecyclerView similarFlightsList;

	public final TextView startSubtitle;

	public final MaterialToolbar toolbar;

	/**
	 * Written by a subclass's setState. getState returns null until then.
	 */
	@Bindable
	protected LiveData<State.Loaded> mState;

	@Bindable
	protected TimeFormatter mTimeFormatter;

	@Bindable
	protected Html.TagHandler mTagHandler;

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
	 * straight to ViewDataBinding.
	 */
	protected ActivitySimilarFlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appbar, TextView endSubtitle, TextView header, MaterialCardView originalFlight,
			TextView originalFlightHeader, MaterialButton requestRefund, RecyclerView similarFlightsList,
			TextView startSubtitle, MaterialToolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appbar = appbar;
		this.endSubtitle = endSubtitle;
		this.header = header;
		this.originalFlight = originalFlight;
		this.originalFlightHeader = originalFlightHeader;
		this.requestRefund = requestRefund;
		this.similarFlightsList = similarFlightsList;
		this.startSubtitle = startSubtitle;
		this.toolbar = toolbar;
	}

	public abstract void setState(@Nullable LiveData<State.Loaded> state);

	@Nullable
	public LiveData<State.Loaded> getState() {
		return mState;
	}

	public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

	@Nullable
	public TimeFormatter getTimeFormatter() {
		return mTimeFormatter;
	}

	public abstract void setTagHandler(@Nullable Html.TagHandler tagHandler);

	@Nullable
	public Html.TagHandler getTagHandler() {
		return mTagHandler;
	}

	public static ActivitySimilarFlightsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 */
	@Deprecated
	public static ActivitySimilarFlightsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		// The cast succeeds only if the activity_similar_flights layout yields a binding of this
		// type.
		return ((ActivitySimilarFlightsBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_similar_flights, root, attachToRoot, component));
	}

	public static ActivitySimilarFlightsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 */
	@Deprecated
	public static ActivitySimilarFlightsBinding inflate(LayoutInflater inflater, Object component) {
		// Passes a null parent and attachToRoot false, so the inflated view has no parent.
		return ((ActivitySimilarFlightsBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_similar_flights, null, false, component));
	}

	public static ActivitySimilarFlightsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Receives the DataBindingComponent instance as type Object.
	 */
	@Deprecated
	public static ActivitySimilarFlightsBinding bind(View view, Object component) {
		// Binds a view that is already inflated instead of inflating one. The layout id selects
		// which binding is created for it.
		return (ActivitySimilarFlightsBinding) bind(component, view, R.layout.activity_similar_flights);
	}
}
