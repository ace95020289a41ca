package com.eldevan.mountainview.utils

import rx.functions.Func1

// True only when the attribution data marks this as the first launch
class AttributionServiceFirstLaunchFilter(private val attributionData: MutableMap<String, Any>) : Func1<Any, Boolean> {
    /**
     * The argument is ignored. A missing, non-String or non-"true" flag gives false. Case is
     * ignored, so "TRUE" passes.
     */
    override fun call(it: Any): Boolean =
                Option
                        .of(attributionData["is_first_launch"])
                        .filter { value -> value is String }
                        .map { value -> value as String }
                        .map { value -> value.toBoolean() }
                        .getOrElse(false)
}
