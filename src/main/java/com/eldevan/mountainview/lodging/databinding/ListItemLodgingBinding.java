/*
 * Declares the binding for the lodging list item layout and holds final references to its views.
 * Three of those references are child bindings for included layouts. It also holds two bindable
 * variables, item and dayRange, whose setters are left abstract for a subclass to implement. Every
 * static inflate and bind factory resolves to R.layout.list_item_lodging. The variants without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;
import com.eldevan.mountainview.model.date.DayRange;

public abstract class ListItemLodgingBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and returned by getItem. It is protected so the subclass
     * can read it when binding.
     */
    @Bindable
    protected LodgingListItem.AppLodgingItem mItem;

    @Bindable
    protected DayRange mDayRange;

    /**
     * _localFieldCount is the number of observed local fields. The subclass passes 3, one for each
     * child binding.
     */
    protected ListItemLodgingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.eldevan.mountainview.lodging.views.price.ListTotalPricingView discountView,
        android.widget.TextView hotelName, com.eldevan.mountainview.lodging.views.gallery.LodgingGallery lodgingGallery,
        android.widget.LinearLayout lodgingListItem, com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding priceBlock,
        com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding ratinglayout,
        com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding tag,
        com.eldevan.mountainview.lodging.views.watch.WatchButtonView watchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountView = discountView;
        this.hotelName = hotelName;
        this.lodgingGallery = lodgingGallery;
        this.lodgingListItem = lodgingListItem;
        this.priceBlock = priceBlock;
        this.ratinglayout = ratinglayout;
        this.tag = tag;
        this.watchButton = watchButton;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind. The getter only returns
     * the stored field.
     */
    public abstract void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem Item);
    @Nullable
    public com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem getItem() {
        return mItem;
    }

    /**
     * Accepts null. The day range is bound alongside the item into the discount view.
     */
    public abstract void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange dayRange);
    @Nullable
    public com.eldevan.mountainview.model.date.DayRange getDayRange() {
        return mDayRange;
    }

    @NonNull
    public final com.eldevan.mountainview.lodging.views.price.ListTotalPricingView discountView;
    @NonNull
    public final android.widget.TextView hotelName;
    @NonNull
    public final com.eldevan.mountainview.lodging.views.gallery.LodgingGallery lodgingGallery;
    @NonNull
    public final android.widget.LinearLayout lodgingListItem;
    /**
     * These three fields are bindings for included layouts, not views. Their own views are reached
     * through them.
     */
    @Nullable
    public final com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding priceBlock;
    @Nullable
    public final com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding ratinglayout;
    @Nullable
    public final com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding tag;
    @NonNull
    public final com.eldevan.mountainview.lodging.views.watch.WatchButtonView watchButton;
    /**
     * With a parent, root supplies layout parameters. attachToRoot decides whether the inflated
     * row is added to it.
     */
    @NonNull
    public static ListItemLodgingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLodgingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_item_lodging through the data binding library and casts the
        // result to this type.
        return (ListItemLodgingBinding)androidx.databinding.ViewDataBinding.<ListItemLodgingBinding>inflateInternal(inflater, R.layout.list_item_lodging, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLodgingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLodgingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row is returned detached.
        return (ListItemLodgingBinding)androidx.databinding.ViewDataBinding.<ListItemLodgingBinding>inflateInternal(inflater, R.layout.list_item_lodging, null, false, component);
    }
    @NonNull
    public static ListItemLodgingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLodgingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view that was inflated from list_item_lodging, and casts the result to
        // this type.
        return (ListItemLodgingBinding)bind(component, view, R.layout.list_item_lodging);
    }
}
