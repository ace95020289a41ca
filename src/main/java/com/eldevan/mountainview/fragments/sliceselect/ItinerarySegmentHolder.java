/*
 * Turns the held segment's marketing carrier into a display string. It races a carrier lookup
 * against a three-second timer and blocks the caller until one side settles.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import com.eldevan.air.api.data.Carrier;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;

public final class ItinerarySegmentHolder {
	public ItinerarySlices.Segment segment;

	/**
	 * Resolves the marketing carrier's name, falling back to the airline code if the name
	 * doesn't arrive within three seconds.
	 */
	public final String carrierName() {
        Observable<String> name = segment.getMarketingCarrier().take(1).map(new Func1<Carrier, String>() {
            @Override
            public String call(Carrier carrier) {
                return carrier.getName();
            }
        });
        Observable<String> code = Observable.just(segment.marketingAirline().code()).delay(3, TimeUnit.SECONDS, Schedulers.computation());
        // amb follows whichever source emits or ends first. If the lookup completes empty first,
        // singleOrDefault falls back to the airline code, and an error from the winning source is
        // rethrown here.
        return Observable.amb(name, code).map(UtilityFunctions.<String>identity()).take(1).toBlocking().singleOrDefault(segment.marketingAirline().code());
    }
}
