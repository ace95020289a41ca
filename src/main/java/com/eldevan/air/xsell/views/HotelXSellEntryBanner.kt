/*
 * Display model for one hotel cross-sell card: an image, text states and an optional tap handler.
 */
package com.eldevan.air.xsell.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class HotelXSellEntryBanner(
        val image: DrawableState,
        val title: TextState,
        val hotelName: TextState,
        val hotelCost: TextState,
        val hotelFullCost: TextState,
        val hotelStayTotal: TextState,
        val onTap: (() -> Unit)?
)
