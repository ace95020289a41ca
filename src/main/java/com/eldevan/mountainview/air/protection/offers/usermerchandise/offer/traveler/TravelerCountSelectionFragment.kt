/*
 * Binds a traveler-count dialog to its scoped collaborators and reacts to the effects its view
 * model emits. All four dependencies are resolved through unsafeInjectScoped with the same context
 * id, activity and fragment, so they share one scope. A loaded dialog is only tracked. A confirmed
 * count is tracked, written to the store and reported to the coordinator, and then the dialog is
 * closed. Any other effect is ignored.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer.traveler

import android.os.Bundle
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseStore
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.Effect
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class TravelerCountSelectionFragment :
    com.eldevan.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionFragment() {
    /**
     * The context id lambda throws IllegalStateException naming the concrete class when
     * getContextId() returns null, so a missing id fails when the dependency is resolved instead
     * of yielding a null scope.
     */
    override val viewModel: TravelerCountSelectionViewModel by unsafeInjectScoped(
        TravelerCountSelectionViewModel::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    private val store: ProtectionUserMerchandiseStore by unsafeInjectScoped(
        ProtectionUserMerchandiseStore::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    private val coordinator: UserMerchandiseCoordinator by unsafeInjectScoped(
        UserMerchandiseCoordinator::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    private val tracker: UserMerchandiseTracker by unsafeInjectScoped(
        UserMerchandiseTracker::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isScopeInvalid()
    }

    /**
     * Tracking runs first in both branches, so the event is recorded even if a later step throws.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.DialogLoaded -> {
                tracker.trackViewPaxSelect(effect.trackingProperties)
            }

            is Effect.CtaTapped -> {
                tracker.trackSelectPax(effect.numberOfTravellers, effect.trackingProperties)
                // The count is written before the coordinator call, so the store already holds it
                // when onNumberOfTravelersSelected runs.
                store.setNumberOfTravelers(effect.numberOfTravellers)
                coordinator.onNumberOfTravelersSelected()
                dismiss()
            }

            else -> {}
        }
    }
}
