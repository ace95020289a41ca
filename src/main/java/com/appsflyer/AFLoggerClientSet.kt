/*
 * Builds a new synchronized, insertion-ordered set of logger clients on each call.
 */
package com.appsflyer

import com.appsflyer.internal.AFg1mSDK

import java.util.Collections
import java.util.LinkedHashSet

internal object AFLoggerClientSet : () -> Set<AFg1mSDK> {

    override fun invoke(): Set<AFg1mSDK> {
        return create()
    }

    /**
     * Iterating the returned set still requires synchronizing on it.
     */
    private fun create() = Collections.synchronizedSet(LinkedHashSet<AFg1mSDK>())
}
