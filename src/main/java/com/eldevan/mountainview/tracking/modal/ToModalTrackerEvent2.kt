/*
 * Like the first mapping, any throwable yields no category, whatever its type or message.
 */
package com.eldevan.mountainview.tracking.modal

object ToModalTrackerEvent2 : Function1<Throwable, ModalAlertTrackerEvent.Category?> {
    override fun invoke(it: Throwable): ModalAlertTrackerEvent.Category? {
        return null
    }
}
