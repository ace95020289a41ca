/*
 * Abstract side of the hotel carousel binding. It keeps the title text, the "view all" link and
 * the RecyclerView of offers, plus the two bound variables. The Impl subclass sets each variable,
 * marks that variable's own dirty bit and binds. The list is handed the carousel and the adapter
 * together, so either may be set first.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.xsell.views.HotelXSellEntryCarousel;
import com.eldevan.air.xsell.views.hotelscroll.XSellHotelCarouselAdapter;

/**
 * Binding for view_xsell_hotel_carousel with two variables: carousel, the hotel offers with their
 * title and "view all" action, and adapter, the list adapter that shows the offers.
 */
public abstract class ViewXsellHotelCarouselBinding extends ViewDataBinding {
    @NonNull
    public final TextView carouselTitle;
    @NonNull
    public final TextView carouselSeeAll;
    @NonNull
    public final RecyclerView hotelCarousel;

    @Bindable
    protected HotelXSellEntryCarousel mCarousel;
    @Bindable
    protected XSellHotelCarouselAdapter mAdapter;

    /**
     * The views come from the Impl's slots 1 to 3. The int i is passed on to ViewDataBinding as it
     * is.
     */
    protected ViewXsellHotelCarouselBinding(Object obj, View view, int i, TextView carouselTitle,
            TextView carouselSeeAll, RecyclerView hotelCarousel) {
        super(obj, view, i);
        this.carouselTitle = carouselTitle;
        this.carouselSeeAll = carouselSeeAll;
        this.hotelCarousel = hotelCarousel;
    }

    @Nullable
    public HotelXSellEntryCarousel getCarousel() {
        return this.mCarousel;
    }

    @Nullable
    public XSellHotelCarouselAdapter getAdapter() {
        return this.mAdapter;
    }

    public abstract void setCarousel(@Nullable HotelXSellEntryCarousel carousel);

    public abstract void setAdapter(@Nullable XSellHotelCarouselAdapter adapter);
}
