/*
 * Maps a String to a boxed Boolean that TextUtils.isEmpty makes true only for an empty string.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.text.TextUtils
import rx.functions.Func1

class AddPassengerFragmentExternalSyntheticLambda30 : Func1<Any?, Any?> {
    override fun call(obj: Any?): Any? {
        return java.lang.Boolean.valueOf(TextUtils.isEmpty(obj as String))
    }
}
