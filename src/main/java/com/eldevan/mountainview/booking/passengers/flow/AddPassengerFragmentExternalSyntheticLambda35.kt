/*
 * Plays one of two roles, depending on which call is used. As a Func2 it forwards both arguments
 * to target, cast to a Kotlin Function2, and casts the result to Option. As an Action1 it treats
 * target as an EditText.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.widget.EditText
import com.eldevan.mountainview.utils.Option
import rx.functions.Action1
import rx.functions.Func2

class AddPassengerFragmentExternalSyntheticLambda35(
    val target: Any
) : Action1<Any?>, Func2<Any?, Any?, Any?> {

    override fun call(t1: Any?, t2: Any?): Any? =
        (target as Function2<Any?, Any?, Any?>).invoke(t1, t2) as Option<*>

    override fun call(st: Any?) {
        val editText = target as EditText
        val s = st as String
        // Only an empty string clears the field; any other text leaves it as it is.
        if (s.isEmpty()) {
            editText.setText("")
        }
    }
}
