/*
 * Fetches the context id from the fragment when invoked; a null id throws IllegalStateException
 * with the fragment's class in the message.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.navigation.getContextId

class FlightListFragmentContextIdProvider2(private val fragment: androidx.fragment.app.Fragment)
    : Function0<String> {

    override fun invoke(): String = fragment.getContextId()
            ?: throw IllegalStateException("Missing contextId for ${fragment.javaClass}")
}
