/*
 * Snapshot that the confirmation UI renders: the email, the chosen rating, an optional entry point
 * and team-buy data, plus the close, rating and trip-details callbacks.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.mountainview.lodging.booking.model.TeamBuyStartConfirmation
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint

data class ViewState(
    val email: String,
    val selectedRating: Int,
    val onClose: () -> Unit,
    val onStarRating: (Int) -> Unit,
    val onViewTripDetails: () -> Unit,
    val entryPoint: RemoteUIEntryPoint?,
    val teamBuyStartConfirmation: TeamBuyStartConfirmation?,
)
