/*
 * Groups the texts, icon and display style shown for a price freeze, including both the current
 * and the frozen price; only the description is optional.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeDetail

data class PriceFreezeInformation(
    val title: TextState,
    val subtitle: TextState,
    val currentPrice: TextState,
    val frozenPrice: TextState,
    val displayStyle: PriceFreezeDetail.PriceFreezeDetailDisplayState,
    val icon: DrawableResource,
    val description: TextState?
)
