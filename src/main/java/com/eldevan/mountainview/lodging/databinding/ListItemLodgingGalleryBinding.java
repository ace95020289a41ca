/*
 * Declares the binding for the lodging gallery list layout. It shows a single ImageView where the
 * list item layout has a gallery, and it has no separate root container field. It holds the views,
 * three included child bindings and two bindable variables: a listmap LodgingItem and a day range.
 * A subclass implements the variable setters. Every static inflate and bind factory resolves to
 * R.layout.list_item_lodging_gallery, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem;
import com.eldevan.mountainview.model.date.DayRange;

public abstract class ListItemLodgingGalleryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and returned by getItem. Its type is the listmap
     * LodgingItem, not the list item model.
     */
    @Bindable
    protected LodgingItem mItem;

    @Bindable
    protected DayRange mDayRange;

    /**
     * Child bindings arrive already built. The constructor only stores the references, after the
     * base class has taken the component, root and local field count.
     */
    protected ListItemLodgingGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.eldevan.mountainview.lodging.views.price.ListTotalPricingView discountView,
        android.widget.TextView hotelName, android.widget.ImageView lodgingImage,
        com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding priceBlock,
        com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding ratinglayout,
        com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding tag,
        com.eldevan.mountainview.lodging.views.watch.WatchButtonView watchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountView = discountView;
        this.hotelName = hotelName;
        this.lodgingImage = lodgingImage;
        this.priceBlock = priceBlock;
        this.ratinglayout = ratinglayout;
        this.tag = tag;
        this.watchButton = watchButton;
    }
    /**
     * Implementations store the item and schedule a rebind. A null item is allowed.
     */
    public abstract void setItem(@Nullable com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem Item);
    @Nullable
    public com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem getItem() {
        return mItem;
    }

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
    public final android.widget.ImageView lodgingImage;
    /**
     * These are bindings for included layouts. Callers reach the price, rating and badge views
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
     * Delegates with the default component. root and attachToRoot behave as in a normal layout
     * inflation.
     */
    @NonNull
    public static ListItemLodgingGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLodgingGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_item_lodging_gallery and casts the result to this binding type.
        return (ListItemLodgingGalleryBinding)androidx.databinding.ViewDataBinding.<ListItemLodgingGalleryBinding>inflateInternal(inflater, R.layout.list_item_lodging_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLodgingGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLodgingGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the view itself.
        return (ListItemLodgingGalleryBinding)androidx.databinding.ViewDataBinding.<ListItemLodgingGalleryBinding>inflateInternal(inflater, R.layout.list_item_lodging_gallery, null, false, component);
    }
    @NonNull
    public static ListItemLodgingGalleryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLodgingGalleryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from list_item_lodging_gallery, and casts the
        // result to this type.
        return (ListItemLodgingGalleryBinding)bind(component, view, R.layout.list_item_lodging_gallery);
    }
}
