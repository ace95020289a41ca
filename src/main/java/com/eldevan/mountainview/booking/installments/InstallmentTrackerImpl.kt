/*
 * Sends installment-screen analytics events through a forward tracker, and also delegates the
 * whole ForwardTrackingTracker interface to that same tracker. Shown and dismiss events go out as
 * plain contextualized events. The submit event is cast to ContextualEventShell so the chosen
 * installment's tracking properties can be merged in before sending.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.payments.api.model.Installment
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

class InstallmentTrackerImpl(private val tracker: ForwardTrackingTracker) : InstallmentsTracker,
    ForwardTrackingTracker by tracker {

    override fun dismissScreen() {
        tracker.track(AirMixpanelEvent.INSTALLMENT_SCREEN_DISMISS.contextualize())
    }

    override fun submitInstallment(selectedInstallment: Installment) {
        val shell = AirMixpanelEvent.INSTALLMENT_SCREEN_SUBMIT.contextualize() as ContextualEventShell
        shell.putAll(selectedInstallment.trackingProperties)
        tracker.track(shell)
    }

    override fun installmentScreenLoaded() {
        tracker.track(AirMixpanelEvent.INSTALLMENT_SCREEN_SHOWN.contextualize())
    }

}
