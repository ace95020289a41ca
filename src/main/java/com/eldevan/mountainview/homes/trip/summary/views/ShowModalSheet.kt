/*
 * Suspends while the given modal bottom sheet animates open through its own show call.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal suspend fun showModalSheet(modalSheetState: ModalBottomSheetState) = modalSheetState.show()
