package com.eldevan.traveler

/**
 * Who a person picker chooses: the driver of a car rental or a guest of a homes booking. Passed
 * to the picker fragment as a serializable argument.
 */
enum class SelectionMode {
    DRIVER, HOMES
}
