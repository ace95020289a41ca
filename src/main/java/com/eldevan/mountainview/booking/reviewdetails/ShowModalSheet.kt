/*
 * Suspends while the given modal bottom sheet animates open; needs a coroutine.
 */
package com.eldevan.mountainview.booking.reviewdetails

import androidx.compose.material.ModalBottomSheetState

suspend fun showModalSheet(sheetState: ModalBottomSheetState) = sheetState.show()
