/*
 * Handles the about screen's link actions. Each one records a tracking event first, then opens its
 * page in a framed web view. The privacy policy URL is built from the current user's id, while the
 * terms URL is fixed.
 */
package com.eldevan.mountainview.settings.abouthopper

import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.utils.settings.LegaleseHelper
import com.eldevan.user.UserManager

class AboutHopperCoordinatorImpl(
    val browserNavigator: BrowserNavigator,
    val userManager: UserManager,
    val tracker: AboutHopperTracker,
) : AboutHopperCoordinator {

    override fun onPrivacyPolicyClicked() {
        tracker.trackPrivacyPolicyClicked()
        val url = LegaleseHelper.getPrivacyPolicyUrl(userManager.currentUser.id.value)
        browserNavigator.openLinkInFramedWebView(url)
    }

    override fun onTermsClicked() {
        tracker.trackTermsClicked()
        val url = "https://www.travelapp.example/legal/terms-and-conditions"
        browserNavigator.openLinkInFramedWebView(url)
    }
}
