/*
 * Casts each incoming Rx value to Alert; a value of any other type throws ClassCastException.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.mountainview.models.alert.Alert
import rx.functions.Func1

internal class AlertTrackableFunc : Func1<Any, Any> {
    override fun call(alert: Any): Any {
        return alert as Alert
    }
}
