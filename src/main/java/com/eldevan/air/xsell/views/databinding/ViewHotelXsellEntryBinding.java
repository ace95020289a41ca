/*
 * Abstract side of the hotel entry binding. It holds the six views looked up in the layout and the
 * current banner, and the Impl subclass writes that banner into those views. Callers set the
 * banner through setBanner, or through setVariable with BR.banner, and read it back with
 * getBanner.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.xsell.views.HotelXSellEntryBanner;

/**
 * Binding for view_hotel_xsell_entry with one variable, banner: a single hotel offer with its
 * title, image, name, prices and tap action.
 */
public abstract class ViewHotelXsellEntryBinding extends ViewDataBinding {
    @NonNull
    public final TextView entryTitle;
    @NonNull
    public final ImageView hotelImage;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView hotelCost;
    @NonNull
    public final TextView hotelFullCost;
    @NonNull
    public final TextView hotelStayTotal;

    @Bindable
    protected HotelXSellEntryBanner mBanner;

    /**
     * The views arrive already looked up from the inflated layout, in the order the Impl
     * constructor takes them from its slots 1 to 6. The int i is passed on to ViewDataBinding as
     * it is.
     */
    protected ViewHotelXsellEntryBinding(Object obj, View view, int i, TextView entryTitle, ImageView hotelImage,
            TextView hotelName, TextView hotelCost, TextView hotelFullCost, TextView hotelStayTotal) {
        super(obj, view, i);
        this.entryTitle = entryTitle;
        this.hotelImage = hotelImage;
        this.hotelName = hotelName;
        this.hotelCost = hotelCost;
        this.hotelFullCost = hotelFullCost;
        this.hotelStayTotal = hotelStayTotal;
    }

    @Nullable
    public HotelXSellEntryBanner getBanner() {
        return this.mBanner;
    }

    public abstract void setBanner(@Nullable HotelXSellEntryBanner banner);
}
