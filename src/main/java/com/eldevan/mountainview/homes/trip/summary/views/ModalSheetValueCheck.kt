/*
 * A predicate that is true for every sheet value except HalfExpanded, so both Hidden and Expanded
 * pass.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@ExperimentalMaterialApi
internal val isNotHalfExpanded = { sheetValue: ModalBottomSheetValue -> sheetValue != ModalBottomSheetValue.HalfExpanded }
