/*
 * Analytics calls for viewing the screen and tapping its terms or privacy links.
 */
package com.eldevan.mountainview.settings.abouthopper

interface AboutHopperTracker {

    fun trackAboutHopperViewed()
    fun trackTermsClicked()
    fun trackPrivacyPolicyClicked()

}
