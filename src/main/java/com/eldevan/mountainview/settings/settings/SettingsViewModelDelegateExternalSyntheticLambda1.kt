/*
 * Lets a Kotlin function be used where RxJava expects a Function, casting its result by classId: 0
 * needs an ObservableSource, and any other value needs a Function1.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.hopperui.TakeoverDataCoordinatorImplExternalSyntheticLambda0
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx Function; classId selects the wrapped lambda.
class SettingsViewModelDelegateExternalSyntheticLambda1(val classId: Int, val function: Function1<*, *>) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return when (classId) {
            // If the result is not an ObservableSource, the cast throws ClassCastException instead
            // of passing the value on.
            0 -> (function as SettingsViewModelDelegateExternalSyntheticLambda0).invoke(o) as ObservableSource<*>
            else -> (function as TakeoverDataCoordinatorImplExternalSyntheticLambda0).invoke(o) as Function1<*, *>
        }
    }
}
