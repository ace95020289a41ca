/*
 * Holds a modal alert's screen, error type, offered buttons and chosen button, for tracking.
 */
package com.eldevan.mountainview.lodging.modaldialog

data class ModalAlertChoiceEvent(
    val screen: String,
    val errorType: String,
    val primaryButton: String,
    val secondaryButton: String?,
    val buttonChoice: String,
    /**
     * Additional properties to be tracked
     */
    val extraProperties: Map<String, String>? = null
)
