/*
 * Reads the fragment's context id on each call and turns a null result into an
 * IllegalStateException naming the fragment class.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.navigation.getContextId

class FlightListFragmentContextIdProvider(private val fragment: androidx.fragment.app.Fragment)
    : Function0<String> {

    override fun invoke(): String = fragment.getContextId()
            ?: throw IllegalStateException("Missing contextId for ${fragment.javaClass}")
}
