package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.selfserve.bookings.past.BookingItem;

/**
 * Abstract binding for item_booking, one row of the bookings list. The item has no setter of its
 * own and is set through setVariable with id 56.
 */
public abstract class ItemBookingBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingDates;
    @NonNull
    public final TextView destinationCity;
    @NonNull
    public final LinearLayout locators;
    @NonNull
    public final TextView statusField;
    @NonNull
    public final LinearLayout supportFunnels;
    @NonNull
    public final ViewFlatAnnouncementBannerBinding travelCreditBanner;
    public BookingItem mItem;

    public ItemBookingBinding(Object _bindingComponent, View _root, TextView bookingDates,
            TextView destinationCity, LinearLayout locators, TextView statusField,
            LinearLayout supportFunnels, ViewFlatAnnouncementBannerBinding travelCreditBanner) {
        // The 1 is the observed included banner.
        super(_bindingComponent, _root, 1);
        this.bookingDates = bookingDates;
        this.destinationCity = destinationCity;
        this.locators = locators;
        this.statusField = statusField;
        this.supportFunnels = supportFunnels;
        this.travelCreditBanner = travelCreditBanner;
    }
}
