/*
 * Describes the fare carousel screen as a sealed State with two variants, Loading and Loaded. Only
 * these two extend State; the other nested data classes are value holders that Loaded composes
 * into fares, pricing, info categories, items and an optional call to action. Both variants carry
 * the slice details popup dismiss callback, so the popup can close before or after fares arrive.
 */
package com.eldevan.air.search.farecarousel

import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.flights.models.OutboundFlightDetails
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

sealed class State {

    data class Fare(
        val fareId: String,
        val brand: TextState,
        val pricing: FarePricing,
        val badge: TextState.Value,
        val infoCategories: List<CategoryState>,
        val onFareSelected: ParameterizedCallback1<*>,
        val isSelected: Boolean,
    )

    data class SelectFareCta(
        val ctaText: TextState.Value,
        val onCtaSubmit: ParameterizedCallback1<*>,
    )

    data class FarePricing(
        val pricePerPerson: PricingWithDiscount,
        val priceDisclaimerText: TextState.Value,
    )

    data class CategoryState(
        val title: TextState.Value,
        val items: ArrayList<Item>,
    )

    /**
     * price is nullable, so an item may show only its text and icon.
     */
    data class Item(
        val text: TextState,
        val price: TextState?,
        val icon: DrawableState,
    )

    data class Loading(
        val onDismissSliceDetailsPopup: () -> Unit
    ) : State()

    /**
     * flightDetails, selectedSliceDetails and cta are nullable, so a loaded screen may lack any of
     * them.
     */
    data class Loaded(
        val titleText: TextState.Value,
        val flightDetails: OutboundFlightDetails?,
        val selectedSliceDetails: SliceDetails?,
        val fares: ArrayList<Fare>,
        val priceDescription: TextState.HtmlValue,
        val selectedFareBrand: TextState,
        val cta: SelectFareCta?,
        val onDismissSliceDetailsPopup: () -> Unit
    ) : State()
}
