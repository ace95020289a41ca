/*
 * Selects which background and colors a comparison row is drawn with.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

enum class ComparePriceStyling {
    HOPPER,
    HOPPER_WITH_CARROT_CASH,
    HOPPER_WITH_DISCOUNTS,
    NON_HOPPER,
    ;
}
