/*
 * Turns an Assistance value into its display text, using the context of the view given at
 * construction. The input is cast to Assistance, so any other type throws ClassCastException.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import com.google.common.base.Function
import com.eldevan.mountainview.booking.passengers.api.Assistance

class AssistanceDisplayFunction(private val view: View) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val assistance = o as Assistance
        val result = assistance.toDisplayString(view.context)
        return result
    }
}
