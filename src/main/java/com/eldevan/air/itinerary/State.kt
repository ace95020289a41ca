/*
 * Models the itinerary screen as a sealed set of states: a loading marker, a loaded snapshot
 * pairing display data with callbacks, and a VIP takeover.
 */
package com.eldevan.air.itinerary

import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.views.models.cells.DiscountItem
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.core.flow.Flow

sealed class State {

    object Loading : State()

    /**
     * Equality includes the lambda fields, which compare by reference, so rebuilt callbacks make
     * otherwise identical snapshots unequal.
     */
    data class Loaded(
        val slices: ArrayList<*>,
        val pricing: ItineraryPricing,
        val discountItem: DiscountItem?,
        val continueActionLabel: TextState.Value,
        val xSellBannerItem: AnnouncementItem?,
        val flow: Flow?,
        val continueAction: () -> Unit,
        val hasAdvanced: Boolean,
        val resetAdvanced: () -> Unit,
        val share : Share?,
        val vipInfoTakeover: VipInfoTakeover?,
    ) : State()

    /**
     * A nested holder, not a State subtype, used as the pricing field of Loaded.
     */
    data class ItineraryPricing(
        val pricePerPerson: PricingWithDiscount,
        val priceDisclaimerText: TextState.Value,
    )

    /**
     * Both a State subtype and the nullable vipInfoTakeover field of Loaded.
     */
    data class VipInfoTakeover(
        val icon: CDNImage,
        val title: String,
        val subtitle: String?,
        val infoRows: ArrayList<*>,
        val acceptButton: Cta,
        val declineButton: Cta,
    ) : State(){
        /**
         * Pairs a button label with its click handler.
         */
        data class Cta(
            val title: String,
            val onClicked: () -> Unit,
        )
    }

    /**
     * Pairs the share label with its action.
     */
    data class Share(
        val action: () -> Unit,
        val title: TextState.Value
    )
}
