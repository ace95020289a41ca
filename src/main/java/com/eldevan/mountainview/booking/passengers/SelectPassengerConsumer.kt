/*
 * Adapts SelectPassengerTrackOnFirstStart to an RxJava Consumer by passing each accepted value,
 * null included, to its invoke.
 */
package com.eldevan.mountainview.booking.passengers

import io.reactivex.functions.Consumer

class SelectPassengerConsumer(private val action: SelectPassengerTrackOnFirstStart): Consumer<Any> {
    override fun accept(t: Any?) {
        action.invoke(t)
    }

}
