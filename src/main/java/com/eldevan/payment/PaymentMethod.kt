/*
 * Resolves Android string and drawable resources for a card brand. The receiver is nullable, so
 * callers without a brand still get a label and an icon. Both properties are exhaustive when
 * expressions, so a new Brand entry breaks compilation until it is mapped in each.
 */
package com.eldevan.payment

import com.eldevan.payment.method.PaymentMethod.Brand as MethodBrand

object PaymentMethod {
  object Brand {

    @JvmStatic
    val MethodBrand?.nameRes: Int
      get() = when (this) {
        // Null and Unknown resolve to the same label.
        null -> R.string.unknown_card_brand
        MethodBrand.Alelo -> R.string.alelo
        MethodBrand.Alia -> R.string.alia
        MethodBrand.AmericanExpress -> R.string.american_express
        MethodBrand.Cabal -> R.string.cabal
        MethodBrand.Carnet -> R.string.carnet
        MethodBrand.Dankort -> R.string.dankort
        MethodBrand.DinersClub -> R.string.diners_club
        MethodBrand.Discover -> R.string.discover
        MethodBrand.Elo -> R.string.elo
        MethodBrand.JCB -> R.string.jcb
        MethodBrand.Maestro -> R.string.maestro
        MethodBrand.MasterCard -> R.string.master_card
        MethodBrand.Naranja -> R.string.naranja
        MethodBrand.Olimpica -> R.string.olimpica
        MethodBrand.Sodexo -> R.string.sodexo
        MethodBrand.Visa -> R.string.visa
        MethodBrand.VR -> R.string.vr
        MethodBrand.Unknown -> R.string.unknown_card_brand
      }

    @JvmStatic
    val MethodBrand?.drawableRes: Int
      get() = when (this) {
        MethodBrand.AmericanExpress -> R.drawable.american_express
        MethodBrand.DinersClub -> R.drawable.diners_club
        MethodBrand.Discover -> R.drawable.discover
        MethodBrand.MasterCard -> R.drawable.master_card
        MethodBrand.Visa -> R.drawable.visa

        // Only five brands have their own artwork; null, Unknown and every other brand fall back
        // to the generic card image.
        null,
        MethodBrand.Alelo,
        MethodBrand.Alia,
        MethodBrand.Cabal,
        MethodBrand.Carnet,
        MethodBrand.Dankort,
        MethodBrand.Elo,
        MethodBrand.JCB,
        MethodBrand.Maestro,
        MethodBrand.Naranja,
        MethodBrand.Olimpica,
        MethodBrand.Sodexo,
        MethodBrand.VR,
        MethodBrand.Unknown -> R.drawable.generic_card
      }
  }
}
