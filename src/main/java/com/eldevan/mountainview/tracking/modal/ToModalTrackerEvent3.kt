/*
 * Maps every throwable to the Trouble category, regardless of the error's type or message.
 */
package com.eldevan.mountainview.tracking.modal

object ToModalTrackerEvent3 : Function1<Throwable, ModalAlertTrackerEvent.Category> {
    override fun invoke(it: Throwable): ModalAlertTrackerEvent.Category {
        return ModalAlertTrackerEvent.Category.Trouble
    }
}
