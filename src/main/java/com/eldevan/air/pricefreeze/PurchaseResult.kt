/*
 * Outcome of a price freeze purchase: the frozen price, an optional raw JSON confirmation link,
 * and next-step items that may be tappable.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.JsonObject
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

data class PurchaseResult(
    val frozenPrice: FrozenPrice,
    val confirmationLink: JsonObject?,
    val nextSteps:
        List<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>,
)
