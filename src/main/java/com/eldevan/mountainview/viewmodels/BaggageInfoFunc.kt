/*
 * Rx Func1 that casts its value to a link string, passes it to onShowBaggageInfo and returns Unit.
 */
package com.eldevan.mountainview.viewmodels

import rx.functions.Func1

class BaggageInfoFunc(private val item: FareClassItem.FareClassTripDetailsItem) : Func1<Any?, Any?> {

    override fun call(value: Any?): Any? {
        val url = value as String
        item.onShowBaggageInfo(url)
        return Unit
    }
}
