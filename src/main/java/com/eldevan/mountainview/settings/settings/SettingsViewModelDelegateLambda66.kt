/*
 * Wraps one of two captured Kotlin functions, chosen by classId, as an RxJava 2 Function and casts
 * whatever that function returns to Function1.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.air.missedconnectionrebook.BindingsLambda1
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelCalendarViewModelDelegateLambda9

import io.reactivex.functions.Function

class SettingsViewModelDelegateLambda66(val classId: Int, val other: Function1<*, *>) : Function<Any, Any> {

    override fun apply(obj: Any): Any {
        // classId picks which of the merged lambda bodies runs
        return when (classId) {
            // A result that is not a Function1, or a captured function of the other type, throws
            // ClassCastException.
            0 -> (other as BindingsLambda1).invoke(obj) as Function1<*, *>
            else -> (other as ColoredHotelCalendarViewModelDelegateLambda9).invoke(obj) as Function1<*, *>
        }
    }
}
