/*
 * Keeps the views of a trip summary screen together with three variables: a CarouselAdapter, a
 * ViewState.Loaded and a TimeFormatter. Each variable has an abstract setter left to a subclass
 * and a getter that returns the stored field, which is null until something assigns it. The
 * constructor takes every view in a fixed positional order, so a caller must pass them in exactly
 * that order.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.lodging.trip.summary.CarouselAdapter;
import com.eldevan.mountainview.lodging.trip.summary.ViewState;

public abstract class ActivityTripSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bedtypeIcon;
    /**
     * A nested binding for an included booking card; its views are reached through it.
     */
    @NonNull
    public final ViewBookingCardBinding bookingCard;
    @NonNull
    public final TextView checkInSubtitle;
    @NonNull
    public final TextView checkOutSubtitle;
    @NonNull
    public final ImageView checkoutDivider;
    /**
     * Hosts Compose content inside this view hierarchy.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final LinearLayout guestSection;
    @NonNull
    public final TextView guestSubtitle;
    @NonNull
    public final TextView locationPhone;
    @NonNull
    public final LinearLayout locationSection;
    @NonNull
    public final TextView locationSubtitle;
    @NonNull
    public final TextView locationTitle;
    /**
     * This class never assigns these three fields; it only reads them in the getters.
     */
    public CarouselAdapter mAdapter;
    public ViewState.Loaded mState;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final LinearLayout manageTripLayout;
    @NonNull
    public final LinearLayout paymentSection;
    @NonNull
    public final TextView paymentSubtitle;
    @NonNull
    public final TextView paymentTitle;
    @NonNull
    public final TextView roomtypeSubtitle;
    @NonNull
    public final TextView roomtypeTitle;
    @NonNull
    public final ImageView savingsDivider;
    @NonNull
    public final LinearLayout savingsSummary;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView summaryCarousel;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout viewPropertyInfoRow;
    @NonNull
    public final ConstraintLayout viewPropertyRow;
    @NonNull
    public final ImageView vipSupportIcon;
    @NonNull
    public final TextView vipSupportLabel;

    /**
     * Parameter names do not match the fields they fill: bookingTo becomes checkInSubtitle,
     * bookingFrom becomes checkOutSubtitle, roomTypeSummaryTitle2 becomes roomtypeSubtitle,
     * roomTypeSummaryTitle2_ becomes roomtypeTitle, and viewCompleteHotelInformationSubtitle and
     * viewCompleteHotelInformationTitle fill viewPropertyInfoRow and viewPropertyRow. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    public ActivityTripSummaryBinding(Object obj, View view, ImageView bedtypeIcon, ViewBookingCardBinding bookingCard, TextView bookingTo, TextView bookingFrom, ImageView imageView, ComposeView rewardsLayout, LinearLayout guestDetailsLayout, TextView guestDetailsSubtitle, TextView hotelCustomerPhone2, LinearLayout locationDetailsLayout, TextView locationDetailsSubtitle, TextView locationDetailsTitle, LinearLayout manageTripLayout, LinearLayout paymentDetailsLayout, TextView paymentSubtitle, TextView paymentTitle, TextView roomTypeSummaryTitle2, TextView roomTypeSummaryTitle2_, ImageView imageView2, LinearLayout rewardsSavingsLayout, TextView subtitle, RecyclerView truePriceHighlightsCarousel, TextView title, ConstraintLayout viewCompleteHotelInformationSubtitle, ConstraintLayout viewCompleteHotelInformationTitle, ImageView imageView3, TextView vipSupportationTitle) {
        // One observable local field is reserved for the concrete class to track.
        super(obj, view, 1);
        ImageView imageView4 = bedtypeIcon;
        this.bedtypeIcon = imageView4;
        this.bookingCard = bookingCard;
        this.checkInSubtitle = bookingTo;
        this.checkOutSubtitle = bookingFrom;
        this.checkoutDivider = imageView;
        this.composeView = rewardsLayout;
        this.guestSection = guestDetailsLayout;
        this.guestSubtitle = guestDetailsSubtitle;
        this.locationPhone = hotelCustomerPhone2;
        this.locationSection = locationDetailsLayout;
        this.locationSubtitle = locationDetailsSubtitle;
        this.locationTitle = locationDetailsTitle;
        this.manageTripLayout = manageTripLayout;
        this.paymentSection = paymentDetailsLayout;
        this.paymentSubtitle = paymentSubtitle;
        this.paymentTitle = paymentTitle;
        this.roomtypeSubtitle = roomTypeSummaryTitle2;
        this.roomtypeTitle = roomTypeSummaryTitle2_;
        this.savingsDivider = imageView2;
        this.savingsSummary = rewardsSavingsLayout;
        this.subtitle = subtitle;
        this.summaryCarousel = truePriceHighlightsCarousel;
        this.title = title;
        this.viewPropertyInfoRow = viewCompleteHotelInformationSubtitle;
        this.viewPropertyRow = viewCompleteHotelInformationTitle;
        this.vipSupportIcon = imageView3;
        this.vipSupportLabel = vipSupportationTitle;
    }

    /**
     * Storing the adapter and any rebinding are left to the concrete class.
     */
    public abstract void setAdapter(CarouselAdapter item);

    /**
     * Returns mAdapter as it stands, null before it is assigned.
     */
    public CarouselAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract; how the state reaches the views is up to the concrete class.
     */
    public abstract void setState(ViewState.Loaded viewState);

    /**
     * Returns mState as it stands, null before it is assigned.
     */
    public ViewState.Loaded getState() {
        return mState;
    }

    /**
     * Abstract; the concrete class decides how the formatter is stored and used.
     */
    public abstract void setTimeFormatter(TimeFormatter formatter);

    /**
     * Returns mTimeFormatter as it stands, null before it is assigned.
     */
    public TimeFormatter getTimeFormatter() {
        return mTimeFormatter;
    }
}
