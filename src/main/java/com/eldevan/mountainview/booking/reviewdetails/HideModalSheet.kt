/*
 * Suspends while the given modal bottom sheet animates to hidden.
 */
package com.eldevan.mountainview.booking.reviewdetails

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(sheetState: ModalBottomSheetState) = sheetState.hide()
