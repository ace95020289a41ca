/*
 * Pairs a benefit's display text with a hopper_ui level0 Icon.
 */
package com.eldevan.air.protection.offers.models

import com.eldevan.hopper_ui.api.level0.Icon

data class Benefit(
    val text: String,
    val icon: Icon,
)
