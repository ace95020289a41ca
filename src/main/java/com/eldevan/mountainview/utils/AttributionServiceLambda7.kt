package com.eldevan.mountainview.utils

import android.os.Bundle
import android.os.Parcelable
import rx.functions.Func1

// kind selects which of the combined functions runs
class AttributionServiceLambda7(val kind: Int) : Func1<Any?, Any?> {
    /**
     * Kind 1 throws on null; kind 2 returns null when "select_pax" is absent.
     */
    override fun call(it: Any?): Any? = when (kind) {
        0 -> it as String?
        1 -> !(it as Boolean)
        else -> (it as Bundle).getParcelable<Parcelable>("select_pax")
    }
}
