/*
 * Adds three lazily resolved services to TripDetailFragment, each fetched through injectScoped and
 * scoped by the host activity's context id. Every read of one of these properties builds a fresh
 * Lazy, so callers should keep the returned Lazy to reuse a single lookup. The three properties
 * share no state.
 */
package com.eldevan.mountainview.air.selfserve.bookings.details

import android.app.Activity
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.TripDetailTracker
import com.eldevan.mountainview.booking.tripsummary.TripDetailFragment
import com.eldevan.mountainview.help.TripHelpCenter
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped

/**
 * Nothing runs until value is read, so requireActivity is called on that first read rather than on
 * property access, and the fragment must have an activity by then.
 */
val TripDetailFragment.tracker: Lazy<TripDetailTracker>
    get() = lazy {
        val activity: Activity = requireActivity()
        // A missing context id throws an error naming the activity class, and a null result from
        // the lookup fails on the non-null assertion.
        injectScoped(
            TripDetailTracker::class.java,
            lazy { activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}") },
            lazy { activity },
            lazy { null },
            null,
            null
        ).value!!
    }

val TripDetailFragment.helpCenter: Lazy<TripHelpCenter>
    get() = lazy {
        val activity: Activity = requireActivity()
        // Same lookup as tracker, differing only in the class requested.
        injectScoped(
            TripHelpCenter::class.java,
            lazy { activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}") },
            lazy { activity },
            lazy { null },
            null,
            null
        ).value!!
    }

val TripDetailFragment.selfServeCoordinator: Lazy<SelfServeCoordinator>
    get() = lazy {
        val activity: Activity = requireActivity()
        // Same lookup as tracker, for SelfServeCoordinator.
        injectScoped(
            SelfServeCoordinator::class.java,
            lazy { activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}") },
            lazy { activity },
            lazy { null },
            null,
            null
        ).value!!
    }
