/*
 * Actions the about screen delegates for opening its privacy policy and terms pages.
 */
package com.eldevan.mountainview.settings.abouthopper

interface AboutHopperCoordinator {
    fun onPrivacyPolicyClicked()
    fun onTermsClicked()
}
