/*
 * Defines a closed set of four comparison cases, with ordinals following declaration order.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

enum class ComparisonCase {
    CARROT_CASH,
    HOPPER_DISCOUNT,
    LOSE,
    WIN
}
