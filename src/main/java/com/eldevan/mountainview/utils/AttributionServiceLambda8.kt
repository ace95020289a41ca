package com.eldevan.mountainview.utils

import android.net.Uri
import rx.functions.Func1

// kind selects which of the combined functions runs
class AttributionServiceLambda8(val kind: Int) : Func1<Any?, Any?> {
    /**
     * Kind 0 throws on null input; any other kind negates a Boolean.
     */
    override fun call(it: Any?): Any? = when (kind) {
        0 -> Uri.parse(it as String)
        else -> !(it as Boolean)
    }
}
