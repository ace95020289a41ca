/*
 * Abstract binding for the fragment_room_price_breakdown layout. It holds final references to the
 * layout's divider, guideline and text views, and a bindable State.Loaded whose setter is
 * implemented by a subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.price.State;

/**
 * Callers get an instance from the static inflate or bind methods, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentRoomPriceBreakdownBinding extends ViewDataBinding {

    @NonNull
    public final ImageView breakdownDivider;
    @NonNull
    public final Guideline breakdownGuideline;
    @NonNull
    public final TextView breakdownTitle;
    @NonNull
    public final TextView dueCheckInPriceTitle;
    @NonNull
    public final TextView dueCheckInSubtitle;
    @NonNull
    public final TextView dueCheckInTitle;
    @NonNull
    public final TextView dueTodayPriceTitle;
    @NonNull
    public final TextView dueTodayTitle;
    @NonNull
    public final TextView productPriceTitle;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView propertyFeesPriceTitle;
    @NonNull
    public final TextView propertyFeesTitle;
    @NonNull
    public final TextView salesTaxPriceTitle;
    @NonNull
    public final TextView salesTaxTitle;
    @NonNull
    public final TextView taxesPriceTitle;
    @NonNull
    public final TextView taxesTitle;
    @NonNull
    public final TextView tripTotalPriceTitle;
    @NonNull
    public final TextView tripTotalSubtitle;
    @NonNull
    public final TextView tripTotalTitle;

    /**
     * The view parameters are positional. A subclass must pass them in exactly this order;
     * swapping two TextViews still compiles but binds data to the wrong view.
     */
    protected FragmentRoomPriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView breakdownDivider
            , Guideline breakdownGuideline
            , TextView breakdownTitle
            , TextView dueCheckInPriceTitle
            , TextView dueCheckInSubtitle
            , TextView dueCheckInTitle
            , TextView dueTodayPriceTitle
            , TextView dueTodayTitle
            , TextView productPriceTitle
            , TextView productTitle
            , TextView propertyFeesPriceTitle
            , TextView propertyFeesTitle
            , TextView salesTaxPriceTitle
            , TextView salesTaxTitle
            , TextView taxesPriceTitle
            , TextView taxesTitle
            , TextView tripTotalPriceTitle
            , TextView tripTotalSubtitle
            , TextView tripTotalTitle
    ) {
        // _localFieldCount sets how many observed fields the base class tracks; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.breakdownDivider = breakdownDivider;
        this.breakdownGuideline = breakdownGuideline;
        this.breakdownTitle = breakdownTitle;
        this.dueCheckInPriceTitle = dueCheckInPriceTitle;
        this.dueCheckInSubtitle = dueCheckInSubtitle;
        this.dueCheckInTitle = dueCheckInTitle;
        this.dueTodayPriceTitle = dueTodayPriceTitle;
        this.dueTodayTitle = dueTodayTitle;
        this.productPriceTitle = productPriceTitle;
        this.productTitle = productTitle;
        this.propertyFeesPriceTitle = propertyFeesPriceTitle;
        this.propertyFeesTitle = propertyFeesTitle;
        this.salesTaxPriceTitle = salesTaxPriceTitle;
        this.salesTaxTitle = salesTaxTitle;
        this.taxesPriceTitle = taxesPriceTitle;
        this.taxesTitle = taxesTitle;
        this.tripTotalPriceTitle = tripTotalPriceTitle;
        this.tripTotalSubtitle = tripTotalSubtitle;
        this.tripTotalTitle = tripTotalTitle;
    }

    /**
     * The implementation stores the value in mState, marks it dirty and schedules a rebind.
     */
    public abstract void setState(@Nullable State.Loaded state);

    /**
     * Returns the last value given to setState, or null before the first call.
     */
    @Nullable
    public State.Loaded getState() {
        return mState;
    }

    @Bindable
    @Nullable
    protected State.Loaded mState;

    @NonNull
    public static FragmentRoomPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRoomPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type fixes the generic type of inflateInternal, which inflates the layout and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_price_breakdown, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRoomPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRoomPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, for the same effect as the
        // overload above.
        return ViewDataBinding.<FragmentRoomPriceBreakdownBinding>inflateInternal(inflater, R.layout.fragment_room_price_breakdown, null, false, component);
    }

    @NonNull
    public static FragmentRoomPriceBreakdownBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRoomPriceBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding returned by bind to this class.
        return (FragmentRoomPriceBreakdownBinding) bind(component, view, R.layout.fragment_room_price_breakdown);
    }
}
