package com.eldevan.mountainview.lodging.modaldialog

data class ModalAlertEvent(
    val screen: String,
    val category: Category,
    val errorType: String,
    val primary_button: String? = null,
    val secondary_button: String? = null,
    /**
     * Additional properties to be tracked
     */
    val extraProperties: Map<String, String>? = null
) {
    /**
     * This constructor always sets category to Trouble; the primary constructor gives any other
     * category.
     */
    constructor(
        screen: String,
        errorType: String,
        primary_button: String? = null,
        secondary_button: String? = null,
        extraProperties: Map<String, String>? = null
    ) : this(screen, Category.Trouble, errorType, primary_button, secondary_button, extraProperties)
}
