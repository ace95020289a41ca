/*
 * Suspends while the given modal bottom sheet animates to its hidden state.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal suspend fun hideModalSheet(modalSheetState: ModalBottomSheetState) = modalSheetState.hide()
