/*
 * Declares a load-indicating contract whose quote method turns a booking token into an observable
 * pair of a string and an allowed cancel quote.
 */
package com.eldevan.mountainview.activities.selfserve;

import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.models.v2.booking.selfserve.CancelQuoteData;
import com.eldevan.mountainview.utils.Pair;

import rx.Observable;

public interface TripCancelDelegate extends LoadIndicator.LoadIndicating {
  public Observable<Pair<String, CancelQuoteData.Allowed>> quote(final String bookTok);
}
