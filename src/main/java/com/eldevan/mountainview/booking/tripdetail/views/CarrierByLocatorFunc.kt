/*
 * Maps a Carriers collection to an Observable of the carrier whose code equals the locator's
 * airline code, via Carriers.byCode(...).observable().
 */
package com.eldevan.mountainview.booking.tripdetail.views

import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.air.api.data.Carrier
import com.eldevan.mountainview.models.v2.carrier.Carriers

import rx.Observable
import rx.functions.Func1

class CarrierByLocatorFunc(private val locator: RecordLocator) : Func1<Carriers, Observable<Carrier>> {

    override fun call(carriers: Carriers): Observable<Carrier> {
        return carriers.byCode(locator.airlineCode).observable()
    }
}
