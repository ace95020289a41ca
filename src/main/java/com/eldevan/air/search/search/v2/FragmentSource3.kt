package com.eldevan.air.search.search.v2

import androidx.fragment.app.Fragment

/**
 * Provides a fragment source for [AirLocationSearchFragment].
 */
class FragmentSource3(private val fragment: Fragment): () -> Any {
    /**
     * Returns the same fragment on every call, with no lookup in between.
     */
    override fun invoke() = fragment
}
