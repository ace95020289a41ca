package com.eldevan.mountainview.tracking.modal

import com.eldevan.tracking.event.Trackable

/**
 * This class tracks what happens in the modal. If we need to track the alert choices, you can use the
 * [ModalAlertChoiceTrackerEvent].
 *
 * @property secondaryButtonId An id associated with the secondary button (optional).
 * @property screen The screen the user is on.
 * @property category Specify the modal category.
 * @property type A short description of the modal type.
 * @property code If needed, specify the modal code for error (optional).
 * @property primaryButtonId An id associated with the primary button.
 * @property trackable An additional trackable if needed (optional).
 */
data class ModalAlertTrackerEvent(
        val domain: String? = null,
        val screen: String?,
        val category: Category,
        val type: String?,
        val code: String? = null,
        val primaryButtonId: String?,
        val secondaryButtonId: String? = null,
        val trackable: Trackable? = null
) {
    /**
     * Trouble : The Trouble modal is a system modal displayed to the user when something unexpected happened
     * such as API errors or hardcoded errors.
     * Feature : A Feature modal is a modal which indicates to the user that a feature may not be available
     * yet. A feature modal should have a call to action.
     */
    enum class Category {
        Trouble,
        Feature
    }
}
