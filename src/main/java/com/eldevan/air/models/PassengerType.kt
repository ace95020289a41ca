/*
 * Lists four passenger categories, with seated and lap infants as separate values.
 */
package com.eldevan.air.models

enum class PassengerType {
    Adult,
    Child,
    SeatedInfant,
    LapInfant
}
