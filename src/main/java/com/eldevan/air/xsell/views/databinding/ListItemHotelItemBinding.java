/*
 * Abstract typed binding for the list_item_hotel_item layout: it exposes the hotel image and four
 * TextViews as public final fields, and holds one bindable variable, the HotelXSellEntryBanner
 * item. Every static inflate and bind overload goes to ViewDataBinding with this layout id. The
 * non-deprecated ones use DataBindingUtil's default component. The result is cast to this type,
 * and setItem is left to a generated subclass.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eldevan.air.xsell.views.HotelXSellEntryBanner;
import com.eldevan.air.xsell.views.R;

public abstract class ListItemHotelItemBinding extends ViewDataBinding {
    public final TextView costPerNightDiscount;
    public final TextView costPerNightStrikeout;
    public final ShapeableImageView hotelImage;
    @Bindable
    protected HotelXSellEntryBanner mItem;
    /**
     * The subclass writes no data into taxesAndFeesIncl; it is found by id, while the other views
     * come from binding tags.
     */
    public final TextView taxesAndFeesIncl;
    public final TextView totalCost;

    @Nullable
    public HotelXSellEntryBanner getItem() {
        return this.mItem;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind; getItem only
     * returns the stored value.
     */
    public abstract void setItem(@Nullable HotelXSellEntryBanner hotelXSellEntryBanner);

    /**
     * The subclass hands over views it has already found, in the order discount, strikeout, image,
     * taxes, total; i is the observable-slot count, 0 here because the item is a plain object.
     */
    protected ListItemHotelItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.costPerNightDiscount = textView;
        this.costPerNightStrikeout = textView2;
        this.hotelImage = shapeableImageView;
        this.taxesAndFeesIncl = textView3;
        this.totalCost = textView4;
    }

    @NonNull
    public static ListItemHotelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemHotelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemHotelItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_hotel_item, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemHotelItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemHotelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ListItemHotelItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_hotel_item, null, false, obj);
    }

    public static ListItemHotelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHotelItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ListItemHotelItemBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_hotel_item);
    }
}
