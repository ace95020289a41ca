/*
 * Models the fare details screen as either Loading or Loaded. Loaded carries the fares to show and
 * an optional call to action. Each Fare nests a FareHeader and a FarePricing, and carries its
 * callbacks as function values, so the state holds behaviour as well as display data.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.views.models.cells.DiscountItem
import com.eldevan.air.views.restrictions.SliceRestrictionsState
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.views.cell.AnnouncementRow
import com.eldevan.remote_ui.core.flow.Flow

sealed class State {

    object Loading : State()

    data class Loaded(
        val fares: List<Fare>,
        val cta: SelectFareCta?,
    ) : State()

    data class Fare(
        val brand: String,
        val header: FareHeader,
        val restrictions: ArrayList<SliceRestrictionsState>,
        val announcementRows: List<AnnouncementRow>,
        val pricing: FarePricing,
        val flow: Flow?,
        val onFareSelected: ParameterizedCallback1<FareDetailsManager.FareDetail>,
    )

    /**
     * Data-class equality here includes the lambda fields, which compare by reference. Two headers
     * with equal text but newly created callbacks are therefore unequal.
     */
    data class FareHeader(
        val headerBackground: DrawableResource.Id,
        val headerImage: DrawableResource.Id,
        val priceDiffText: TextState,
        val titleText: String,
        val descriptionText: TextState.Value,
        val showMoreInfoButton: Boolean,
        val changeFilters: (() -> Unit)?,
        val onDrawerInfoClicked: (() -> Unit)?,
    )

    data class SelectFareCta(
        val ctaText: TextState.Value,
        val onCtaSubmit: () -> Unit,
    )

    data class FarePricing(
        val pricePerPerson: PricingWithDiscount,
        val priceDisclaimerText: TextState.Value,
        val discountItem: DiscountItem?,
    )
}
