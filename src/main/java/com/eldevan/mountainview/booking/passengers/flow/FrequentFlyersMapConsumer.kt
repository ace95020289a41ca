/*
 * Saves each emitted map on the fragment as its frequent flyer name map, then refreshes the
 * frequent flyers section from it.
 */
package com.eldevan.mountainview.booking.passengers.flow

import io.reactivex.functions.Consumer

class FrequentFlyersMapConsumer(
    private val fragment: AddPassengerFragment
) :
    Consumer<Map<*, *>> {

    @Throws(Exception::class)
    override fun accept(t: Map<*, *>) {
        fragment.frequentFlyersNameMapActual = t as Map<String, String>
        fragment.updateFrequentFlyersSection()
    }
}
