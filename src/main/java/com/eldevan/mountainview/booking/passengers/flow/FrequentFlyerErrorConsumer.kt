/*
 * Logs an error raised while the frequent flyer names are fetched. The value must be a Throwable,
 * or the cast throws.
 */
package com.eldevan.mountainview.booking.passengers.flow

import io.reactivex.functions.Consumer

class FrequentFlyerErrorConsumer : Consumer<Any> {

    override fun accept(o: Any) {
        AddPassengerFragment.logger.e("error occurred while fetching the frequent flyer names:\n" + (o as Throwable).toString())
    }
}
