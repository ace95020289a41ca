package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.TeamBuyDetails

sealed class TeamBuyInformation {
    data class SlimTeamBuy(val prices: LodgingPricesSmall) : TeamBuyInformation()
    data class TeamBuyDetailed(val details: TeamBuyDetails) : TeamBuyInformation()

    /**
     * Exhaustive over both variants, so callers get a price without checking which variant they
     * hold. A detailed team may carry no price.
     */
    val price: LodgingPricesSmall?
        get() = when (this) {
            is SlimTeamBuy -> prices
            is TeamBuyDetailed -> details.price
        }
}
