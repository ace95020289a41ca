package com.eldevan.mountainview.utils

import android.net.Uri
import rx.functions.Func1

// kind selects which of the combined functions runs
class AttributionServiceLambda9(val kind: Int) : Func1<Any?, Any?> {
    /**
     * Kinds above 1 report whether the option holds a value.
     */
    override fun call(it: Any?): Any? = when (kind) {
        0 -> Uri.parse(it as String)
        1 -> !(it as Boolean)
        else -> (it as Option<*>).nonEmpty
    }
}
