/*
 * Bridges the payment fragment's Tracker callback to a given tracker, delegating its members and
 * tracking VIEWED_PAYMENT on view.
 */
package com.eldevan.remote_ui.payment.tracking

import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment

class RemoteUIPaymentTrackingImpl(tracker: com.eldevan.tracking.Tracker) :
    BaseRemoteUIPaymentFragment.Tracker, com.eldevan.tracking.Tracker by tracker {

    override fun onViewedPayment() = RemoteUIPaymentTrackingEvent.VIEWED_PAYMENT.contextualize().track()
}
