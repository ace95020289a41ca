/*
 * Header display data for an offer card: illustration, title and an optional info icon.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class Header(
    val illustration: DrawableState,
    val title: TextState,
    val info: Info?
)
