package com.eldevan.air.search.search.v2

import androidx.fragment.app.Fragment

/**
 * Provides an activity source for [AirLocationSearchFragment].
 */
class ActivitySource11(private val fragment: Fragment): () -> Any {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke() = fragment.requireActivity()
}
