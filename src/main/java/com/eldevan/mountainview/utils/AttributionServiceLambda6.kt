/*
 * Nullable String cast; null passes through, other types throw ClassCastException.
 */
package com.eldevan.mountainview.utils

import rx.functions.Func1

class AttributionServiceLambda6 : Func1<Any?, String?> {
    override fun call(it: Any?): String? = it as String?
}
