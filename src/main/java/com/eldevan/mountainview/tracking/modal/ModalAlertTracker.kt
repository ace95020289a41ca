/*
 * Records modal alert events, with a separate overload for alert choice events.
 */
package com.eldevan.mountainview.tracking.modal

interface ModalAlertTracker {
    fun track(event: ModalAlertTrackerEvent)
    fun track(event: ModalAlertChoiceTrackerEvent)
}
