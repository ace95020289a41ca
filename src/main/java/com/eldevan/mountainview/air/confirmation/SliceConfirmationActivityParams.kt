/*
 * Carries three values together: the fare selection, whether it can be confirmed, and a nullable
 * price freeze offer link.
 */
package com.eldevan.mountainview.air.confirmation

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.FareSelection

data class SliceConfirmationActivityParams(
        val fareSelection: FareSelection,
        val canConfirm: Boolean,
        val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink?)
