/*
 * Supplies the af_dp entry as an optional string. A non-String value throws ClassCastException.
 */
package com.eldevan.mountainview.utils

import rx.functions.Func0

class AttributionServiceDeepLinkFallback(private val attributionData: MutableMap<String, Any>) : Func0<Option<String>> {
    override fun call(): Option<String> = Option.of(attributionData["af_dp"] as String?)
}
