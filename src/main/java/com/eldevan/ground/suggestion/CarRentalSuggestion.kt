/*
 * Describes one car suggestion row: its illustration, optional supplier logo, label, price and
 * badge texts, a free-cancellation flag and a click callback, as a CarRentalItem subtype.
 */
package com.eldevan.ground.suggestion

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState

data class CarRentalSuggestion(
    val vehicleIllustration: DrawableResource,
    val supplierLogo: DrawableResource?,
    val vehicleLabel: TextState,
    val dailyPrice: TextState,
    val ccBadge: TextState,
    val discountBadge: TextState,
    val isCancellationFreeVisible: Boolean,
    val onCarRentalSuggestionClicked: () -> Unit
) : CarRentalItem()
