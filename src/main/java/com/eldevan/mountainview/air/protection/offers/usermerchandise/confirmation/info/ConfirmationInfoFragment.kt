/*
 * Binds the base confirmation info fragment to scoped dependencies and turns its CTA tap effect
 * into tracking plus navigation. The view model, coordinator and tracker resolve lazily from the
 * same context id, activity and fragment. The fragment is dismissed when its scope is invalid.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation.info

import android.os.Bundle
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoViewModel
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.Effect
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoFragment as BaseConfirmationInfoFragment

class ConfirmationInfoFragment : BaseConfirmationInfoFragment() {

    /**
     * Resolved on first access; the context id lambda throws IllegalStateException when
     * getContextId returns null, so none of these three may be read before a context id exists.
     */
    override val viewModel: ConfirmationInfoViewModel by unsafeInjectScoped(
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for " + javaClass) },
        lazy { requireActivity() },
        lazy { this }
    )
    private val coordinator: UserMerchandiseCoordinator by unsafeInjectScoped(
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for " + javaClass) },
        lazy { requireActivity() },
        lazy { this }
    )
    private val tracker: UserMerchandiseTracker by unsafeInjectScoped(
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for " + javaClass) },
        lazy { requireActivity() },
        lazy { this }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked after super.onCreate, so an invalid scope dismisses the dialog.
        if (isScopeInvalid()) dismiss()
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.CtaTapped -> {
                // Tracking runs first, so the event is recorded before the coordinator acts on the
                // URL.
                tracker.trackViewServiceGuide(effect.trackingProperties)
                coordinator.onLinkTapped(effect.url)
            }
        }
    }
}
