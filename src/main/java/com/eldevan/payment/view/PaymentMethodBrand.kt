/*
 * Maps each card brand to a logo drawable and a display-name string resource for the UI.
 */
package com.eldevan.payment.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eldevan.payment.R
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethod.Brand

/**
 * Only five brands have their own logo; every other brand, including Unknown, falls back to the
 * generic card image.
 */
@get:DrawableRes
val PaymentMethod.Brand.imageResourceId: Int
    get() = when (this) {
        Brand.Visa -> R.drawable.visa
        Brand.MasterCard -> R.drawable.master_card
        Brand.AmericanExpress -> R.drawable.american_express
        Brand.DinersClub -> R.drawable.diners_club
        Brand.Discover -> R.drawable.discover
        else -> R.drawable.generic_card
    }

/**
 * This when has no else branch, so it must name every Brand constant; adding a constant means
 * adding a string here too.
 */
@get:StringRes
val PaymentMethod.Brand.displayNameId: Int
    get() = when (this) {
        Brand.AmericanExpress -> R.string.american_express
        Brand.DinersClub -> R.string.diners_club
        Brand.Discover -> R.string.discover
        Brand.MasterCard -> R.string.master_card
        Brand.Visa -> R.string.visa
        Brand.Alelo -> R.string.alelo
        Brand.Alia -> R.string.alia
        Brand.Cabal -> R.string.cabal
        Brand.Carnet -> R.string.carnet
        Brand.Dankort -> R.string.dankort
        Brand.Elo -> R.string.elo
        Brand.JCB -> R.string.jcb
        Brand.Maestro -> R.string.maestro
        Brand.Naranja -> R.string.naranja
        Brand.Olimpica -> R.string.olimpica
        Brand.Sodexo -> R.string.sodexo
        Brand.VR -> R.string.vr
        Brand.Unknown -> R.string.unknown_card_brand
    }
