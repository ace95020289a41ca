/*
 * Bundles two visibility flags, a list of chips and two no-argument click callbacks.
 */
package com.eldevan.mountainview.lodging.homes

data class AdjustDatesControls(
    val twoButtonsVisible: Boolean,
    val adjustDatesVisible: Boolean,
    val adjustDates: List<AdjustDatesChip>,
    val onSeeWithoutDatesClicked: () -> Unit,
    val onSearchClicked: () -> Unit
)
