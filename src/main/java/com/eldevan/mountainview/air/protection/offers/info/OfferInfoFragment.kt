/*
 * Shows offer info by subclassing the shared protection OfferInfoFragment. newInstance stores a
 * context id and the info screen in the arguments. The view model and coordinator are resolved
 * lazily from the scope of that context id, and link-click effects from the view model are sent to
 * the coordinator's terms-and-conditions handler. At creation the fragment dismisses itself when
 * its scope is no longer valid.
 */
package com.eldevan.mountainview.air.protection.offers.info

import android.os.Bundle
import android.view.View
import com.eldevan.air.protection.InfoScreenCTA
import com.eldevan.air.protection.offers.info.Effect
import com.eldevan.air.protection.offers.info.OfferInfoViewModel
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class OfferInfoFragment : com.eldevan.air.protection.offers.info.OfferInfoFragment() {

    companion object {
        /**
         * The fragment for the given context id, with the offer info converted into the shared
         * protection info model.
         */
        fun newInstance(contextId: String, infoScreen: InfoScreen): OfferInfoFragment =
            OfferInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("contextIdKey", contextId)
                    // The key must match the one OfferInfoFragmentViewModelFactory reads, and each
                    // CTA is wrapped only when its text is non-null, so it stays null otherwise.
                    putParcelable(
                        "ProtectionOfferInfo",
                        com.eldevan.air.protection.InfoScreen(
                            infoScreen.illustration,
                            infoScreen.header,
                            infoScreen.message,
                            infoScreen.finePrint,
                            infoScreen.primaryCtaText?.let { InfoScreenCTA(it) },
                            infoScreen.secondaryCtaText?.let { InfoScreenCTA(it) },
                        )
                    )
                }
            }
    }

    /**
     * Resolved on first access, and a missing context id throws an IllegalStateException naming
     * this class.
     */
    override val viewModel: OfferInfoViewModel by unsafeInjectScoped(
        OfferInfoViewModel::class.java,
        lazy { getContextId() ?: error("Missing contextId for ${OfferInfoFragment::class.java.name}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    private val coordinator: TripProtectionDetailsCoordinator by unsafeInjectScoped(
        TripProtectionDetailsCoordinator::class.java,
        lazy { getContextId() ?: error("Missing contextId for ${OfferInfoFragment::class.java.name}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and calls dismiss when isScopeInvalid reports the scope gone.
        if (isScopeInvalid()) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Observed with the view lifecycle owner, so effects stop being delivered once the
            // view is destroyed.
            effect.observe(viewLifecycleOwner) {
                when (it) {
                    is Effect.LinkClicked -> coordinator.onViewTermsAndConditions(it.link)
                }
            }
        }
    }
}
