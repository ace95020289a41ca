/*
 * Declares the views of one flight list row and its two variables, a selectable slice and a time
 * formatter, which a subclass receives through abstract setters.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class CellFlightListBinding extends ViewDataBinding {

    /**
     * algoMerchInfo and shareInfo are the only ImageViews; promotionBadges, recommendationsCont
     * and restrictionBadges are LinearLayout containers that hold child views rather than text.
     */
    @NonNull
    public final ImageView algoMerchInfo;

    @NonNull
    public final TextView flashSaleDiscountBadge;

    @NonNull
    public final TextView flightAirline;

    @NonNull
    public final TextView flightDurationLabel;

    @NonNull
    public final TextView flightFareBrand;

    @NonNull
    public final TextView flightPrice;

    @NonNull
    public final TextView flightStrikeThroughPrice;

    @NonNull
    public final TextView flightTime;

    @NonNull
    public final LinearLayout promotionBadges;

    @NonNull
    public final TextView promotionNotice;

    @NonNull
    public final LinearLayout recommendationsCont;

    @NonNull
    public final LinearLayout restrictionBadges;

    @NonNull
    public final ImageView shareInfo;

    /**
     * Both variables are public fields that start out null until the subclass setters or other
     * code assign them.
     */
    public FlightListItem.SelectableSlice mSelectableSlice;

    public TimeFormatter mTimeFormatter;

    /**
     * Eight TextViews, three LinearLayouts and two ImageViews share types, so the arguments must
     * follow the field order exactly; a swap compiles and binds the wrong view.
     */
    public CellFlightListBinding(Object _bindingComponent, View _root, ImageView algoMerchInfo,
            TextView flashSaleDiscountBadge, TextView flightAirline, TextView flightDurationLabel,
            TextView flightFareBrand, TextView flightPrice, TextView flightStrikeThroughPrice, TextView flightTime,
            LinearLayout promotionBadges, TextView promotionNotice, LinearLayout recommendationsCont,
            LinearLayout restrictionBadges, ImageView shareInfo) {
        // No observable slots are reserved, so the base class watches neither variable for
        // changes.
        super(_bindingComponent, _root, 0);
        this.algoMerchInfo = algoMerchInfo;
        this.flashSaleDiscountBadge = flashSaleDiscountBadge;
        this.flightAirline = flightAirline;
        this.flightDurationLabel = flightDurationLabel;
        this.flightFareBrand = flightFareBrand;
        this.flightPrice = flightPrice;
        this.flightStrikeThroughPrice = flightStrikeThroughPrice;
        this.flightTime = flightTime;
        this.promotionBadges = promotionBadges;
        this.promotionNotice = promotionNotice;
        this.recommendationsCont = recommendationsCont;
        this.restrictionBadges = restrictionBadges;
        this.shareInfo = shareInfo;
    }

    public abstract void setSelectableSlice(FlightListItem.SelectableSlice selectableSlice);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);
}
