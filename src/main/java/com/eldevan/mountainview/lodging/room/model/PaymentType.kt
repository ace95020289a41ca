/*
 * Distinguishes paying now, paying later, or an unrecognized payment option.
 */
package com.eldevan.mountainview.lodging.room.model

enum class PaymentType {
    PAY_NOW, PAY_LATER, UNKNOWN
}
