package com.eldevan.mountainview.booking.paymentmethods.api

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod.Type
import com.eldevan.payment.method.PaymentMethod.Brand

/**
 * Exhaustive `when` with no `else`, so adding a Brand entry fails to compile until it is mapped
 * here. Brand.Unknown maps to Type.Unknown rather than failing.
 */
fun paymentMethodBrandToType(brand: Brand): Type {
    return when (brand) {
        Brand.Cabal -> Type.Cabal
        Brand.Maestro -> Type.Maestro
        Brand.MasterCard -> Type.MasterCard
        Brand.Visa -> Type.Visa
        Brand.AmericanExpress -> Type.AmericanExpress
        Brand.Discover -> Type.Discover
        Brand.JCB -> Type.JCB
        Brand.DinersClub -> Type.DinersClub
        Brand.Sodexo -> Type.Sodexo
        Brand.VR -> Type.VR
        Brand.Dankort -> Type.Dankort
        Brand.Carnet -> Type.Carnet
        Brand.Naranja -> Type.Naranja
        Brand.Olimpica -> Type.Olimpica
        Brand.Alia -> Type.Alia
        Brand.Elo -> Type.Elo
        Brand.Alelo -> Type.Alelo
        Brand.Unknown -> Type.Unknown
    }
}
