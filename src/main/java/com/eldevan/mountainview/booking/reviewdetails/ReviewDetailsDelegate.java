/*
 * Contract a host implements so review details code can start booking finalization and read the
 * payment method, price quote data, confirmation details and loading visuals, alongside the load
 * indicating behaviour it inherits.
 */
package com.eldevan.mountainview.booking.reviewdetails;

import android.view.View;

import androidx.annotation.ColorInt;

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResult;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;

import rx.Observable;

public interface ReviewDetailsDelegate extends LoadIndicator.LoadIndicating {

    Observable<Boolean> finalizeBooking(Option<String> trackingId, Option<ContextualMixpanelWrapper> mixpanel);

    PaymentMethod getPaymentMethod();

    PriceQuoteResult.Success.PriceQuoteData getPriceQuoteData();

    ConfirmationDetailsResult.Success.ConfirmationDetails getConfirmationDetails();

    /**
     * A packed ARGB color value, not a color resource id.
     */
    @ColorInt
    int getLoadingStatusBarColor();

    View getLoadingPreview();

}
