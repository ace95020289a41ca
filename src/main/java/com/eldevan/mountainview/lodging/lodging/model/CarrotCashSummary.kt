/*
 * Pairs a description string with a SmallTakeover component from ContentModelData.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.hopper_ui.api.ContentModelData

data class CarrotCashSummary(
    val description: String,
    val takeover: ContentModelData.Component.SmallTakeover
)
