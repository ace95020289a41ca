/*
 * Adds navigation-scope handling to the shared learn-more fragment. It takes its view model and
 * coordinator from the navigation scope, and it dismisses itself when that scope is invalid. Once
 * the view exists, it sends link-click effects from the view model to the coordinator.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.learn

import android.os.Bundle
import android.view.View
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.learn.Effect
import com.eldevan.air.protection.offers.usermerchandise.learn.OfferLearnMoreViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class OfferLearnMoreFragment : com.eldevan.air.protection.offers.usermerchandise.learn.OfferLearnMoreFragment() {

    override val viewModel: OfferLearnMoreViewModel by unsafeInjectScoped()
    private val coordinator: UserMerchandiseCoordinator by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope check runs after super.onCreate. When it fails, dismiss is called and
        // onViewCreated's observer is never needed.
        if (isScopeInvalid()) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not get a duplicate observer.
        viewModel.effect.observe(viewLifecycleOwner) {
            // Only LinkClicked is handled here. Other effect types pass through unused.
            if (it is Effect.LinkClicked) {
                coordinator.onLinkTapped(it.link)
            }
        }
    }
}
