/*
 * Tracks modal alert display events and button-choice events through two overloads.
 */
package com.eldevan.mountainview.lodging.modaldialog

interface ModalAlertTracker {
    fun track(event: ModalAlertEvent)
    fun track(event: ModalAlertChoiceEvent)
}
