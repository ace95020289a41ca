package com.eldevan.payments.view.upc.components.pill

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.payments.view.R

/**
 * The logo a payment pill shows, with its fill. A null border draws the outline in the fill colour.
 */
enum class PillIcon(
    @DrawableRes val iconResId: Int,
    val backgroundColor: Color,
    val borderColor: Color?,
) {
    Amex(R.drawable.american_express, PRIMARY, GRAY_20),
    MasterCard(R.drawable.master_card, PRIMARY, GRAY_20),
    Visa(R.drawable.visa, PRIMARY, GRAY_20),
    Diners(R.drawable.diners_club, PRIMARY, GRAY_20),
    Discover(R.drawable.discover, PRIMARY, GRAY_20),
    Unknown(R.drawable.generic_card, PRIMARY, GRAY_20),
    Klarna(R.drawable.ic_klarna, Color(0xFFFFB3C7), null),
    Affirm(R.drawable.ic_affirm, PRIMARY, GRAY_20),
    PayPal(R.drawable.ic_paypal, PRIMARY, GRAY_20),
}
