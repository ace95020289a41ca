/*
 * Routes loaded cancellation info: a null remoteUiLink leads to the unavailable dialog, and any
 * other link opens the cancellation takeover with that link.
 */
package com.eldevan.mountainview.lodging.cancel

import com.eldevan.mountainview.lodging.trip.cancel.CancellationCoordinator

class LodgingCancellationCoordinator(
    private val navigator: LodgingCancellationNavigator
) : CancellationCoordinator {

    override fun onCancellationInfoLoaded(info: CancellationInfo) {
        val remoteUiLink = info.remoteUiLink
        if (remoteUiLink == null) {
            navigator.showUnavailableDialog()
        } else {
            navigator.openCancellationTakeover(remoteUiLink)
        }
    }
}
