/*
 * Type test only: true for Strings, false for null or anything else.
 */
package com.eldevan.mountainview.utils

import rx.functions.Func1

class AttributionServiceLambda5 : Func1<Any?, Boolean> {
    override fun call(it: Any?): Boolean = it is String
}
