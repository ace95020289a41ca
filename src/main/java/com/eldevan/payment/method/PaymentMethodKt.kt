/*
 * Maps each card brand to a lowercase string id. The when is exhaustive, so every new Brand entry
 * must be added here. Java callers reach it as PaymentMethodKt.getId(brand).
 */
@file:JvmName("PaymentMethodKt")

package com.eldevan.payment.method

val PaymentMethod.Brand.id: String
  get() =
    when (this) {
      PaymentMethod.Brand.Alelo -> "alelo"
      PaymentMethod.Brand.Alia -> "alia"
      PaymentMethod.Brand.AmericanExpress -> "american_express"
      PaymentMethod.Brand.Cabal -> "cabal"
      PaymentMethod.Brand.Carnet -> "carnet"
      PaymentMethod.Brand.Dankort -> "dankort"
      PaymentMethod.Brand.DinersClub -> "diners_club"
      PaymentMethod.Brand.Discover -> "discover"
      PaymentMethod.Brand.Elo -> "elo"
      PaymentMethod.Brand.JCB -> "jcb"
      PaymentMethod.Brand.Naranja -> "naranja"
      PaymentMethod.Brand.Maestro -> "maestro"
      // MasterCard maps to "master", not "master_card" as its resource names do.
      PaymentMethod.Brand.MasterCard -> "master"
      PaymentMethod.Brand.Olimpica -> "olimpica"
      PaymentMethod.Brand.Sodexo -> "sodexo"
      PaymentMethod.Brand.Visa -> "visa"
      PaymentMethod.Brand.VR -> "vr"
      PaymentMethod.Brand.Unknown -> ""
    }
