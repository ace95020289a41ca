/*
 * Rx action storing each received value, null included, under one fixed map key.
 */
package com.eldevan.mountainview.utils.mixpanel

import rx.functions.Action1

class MixpanelMapPutAction(private val map: MutableMap<String, Any?>, private val key: String) : Action1<Any?> {

    override fun call(obj: Any?) {
        map.put(key, obj)
    }
}
