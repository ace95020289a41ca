/*
 * Supplies the fragment's context ID lazily as a function.
 */
package com.eldevan.air.search.search.v2

import androidx.fragment.app.Fragment
import com.eldevan.navigation.getContextId

/**
 * Provides a context ID source for [AirLocationSearchFragment].
 */
class ContextIdSource7(private val fragment: Fragment): () -> Any {
    /**
     * A null ID throws, naming the fragment class.
     */
    override fun invoke() = fragment.getContextId()
        ?: throw IllegalStateException("Missing contextId for ${fragment.javaClass}")
}
