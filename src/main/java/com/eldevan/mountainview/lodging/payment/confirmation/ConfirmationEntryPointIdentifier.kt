package com.eldevan.mountainview.lodging.payment.confirmation

/**
 * Remote UI entry points of the lodging confirmation screen.
 */
enum class ConfirmationEntryPointIdentifier {
    BELOW_DETAILS
}
