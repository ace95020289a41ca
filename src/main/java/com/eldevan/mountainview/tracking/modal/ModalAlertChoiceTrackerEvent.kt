package com.eldevan.mountainview.tracking.modal

/**
 * @property buttonTrackingId An id associated with the button (optional).
 * @property screen The screen the user is on (optional).
 */
data class ModalAlertChoiceTrackerEvent(
        val buttonChoice: ButtonChoice,
        val screen: String?,
        val buttonTrackingId: String?
) {
    /**
     * Primary : User chooses the primary CTA.
     * Secondary : User chooses the secondary CTA.
     * None : Non action, user leaves the modal.
     */
    enum class ButtonChoice {
        Primary,
        Secondary,
        None
    }
}
