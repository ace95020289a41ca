package com.eldevan.mountainview.core

import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.loading.LoadingFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Implementation of a [LoadingFragment] that provides an injectable [Loader.LifecycleTracker] implementation.
 *
 * The no-argument constructor uses "unknown" as [bunnyId].
 */
class LoadingFragmentImpl(bunnyId: String) : LoadingFragment(bunnyId) {

    /**
     * The framework needs this no-argument constructor to recreate the fragment.
     */
    constructor() : this("unknown")

    /**
     * Injected lazily on first access, so activity must already be attached then.
     */
    override val tracker by inject<Loader.LifecycleTracker> { parametersOf(activity) }
}
