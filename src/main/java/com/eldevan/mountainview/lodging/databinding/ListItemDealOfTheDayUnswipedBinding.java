/*
 * Declares the view references and bindable inputs for the unswiped deal-of-the-day row, along
 * with the static ways to obtain one. The constructor only stores the views it is handed.
 * Subclasses implement setItem and setCountDown, while getItem and getCountDown return the stored
 * fields. Each inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with the
 * list_item_deal_of_the_day_unswiped layout; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A list item indicating that there is a lodging deal of the day.
 *
 * <p> Input variables:
 * @param item - deal of the day item model
 * @param countDown - expiration countdown label text state for deal of the day
 */
public abstract class ListItemDealOfTheDayUnswipedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView discount;
    @NonNull
    public final android.widget.TextView label;
    /**
     * A nested binding for the included view_swipe_button layout, not a plain view.
     */
    @NonNull
    public final com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding swipeButton;
    @NonNull
    public final android.widget.TextView timer;
    /**
     * Written by the subclass setters; the getter returns it as is, which is null until it has
     * been set.
     */
    @Bindable
    protected com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem mItem;
    @Bindable
    protected com.eldevan.databinding.TextState mCountDown;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * arguments must already be resolved from the inflated layout.
     */
    protected ListItemDealOfTheDayUnswipedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView discount
        , android.widget.TextView label
        , com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding swipeButton
        , android.widget.TextView timer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.discount = discount;
        this.label = label;
        this.swipeButton = swipeButton;
        this.timer = timer;
    }
    public abstract void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem item);
    @Nullable
    public com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem getItem() {
        return mItem;
    }
    public abstract void setCountDown(@Nullable com.eldevan.databinding.TextState countDown);
    @Nullable
    public com.eldevan.databinding.TextState getCountDown() {
        return mCountDown;
    }
    @NonNull
    public static ListItemDealOfTheDayUnswipedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDealOfTheDayUnswipedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root; when it is false, root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemDealOfTheDayUnswipedBinding>inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_deal_of_the_day_unswiped, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDealOfTheDayUnswipedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDealOfTheDayUnswipedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attaching, so the row is inflated without layout parameters from
        // any parent.
        return androidx.databinding.ViewDataBinding.<ListItemDealOfTheDayUnswipedBinding>inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_deal_of_the_day_unswiped, null, false, bindingComponent);
    }
    public static ListItemDealOfTheDayUnswipedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDealOfTheDayUnswipedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from list_item_deal_of_the_day_unswiped,
        // the layout id passed here.
        return (ListItemDealOfTheDayUnswipedBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.eldevan.mountainview.lodging.R.layout.list_item_deal_of_the_day_unswiped);
    }
}
