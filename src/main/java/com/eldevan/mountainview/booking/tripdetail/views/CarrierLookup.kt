/*
 * An Rx Func1 that passes the record locator's airline code to the Carriers collection's byCode
 * lookup and returns that lookup's observable() as Any.
 */
package com.eldevan.mountainview.booking.tripdetail.views

import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.mountainview.models.v2.carrier.Carriers

import rx.functions.Func1

class CarrierLookup(private val locator: RecordLocator) : Func1<Carriers, Any> {

    override fun call(carriers: Carriers): Any {
        return carriers.byCode(locator.airlineCode).observable()
    }

}
