/*
 * Maps each card brand to its analytics name. American Express, Diners Club and MasterCard get
 * fixed names. The other listed brands use their lowercased name under Locale.ROOT, and any
 * remaining brand maps to "unknown".
 */
package com.eldevan.payment.method

import com.eldevan.payment.method.PaymentMethod.Brand.*
import java.util.Locale

/**
 * Get the tracking friendly name for the brand of payment card
 */
val PaymentMethod.Brand.tracking_name: String
    get() = when (this) {
        AmericanExpress -> "american_express"
        DinersClub -> "diners_club"
        MasterCard -> "master"
        Alelo,
        Alia,
        Cabal,
        Carnet,
        Dankort,
        Discover,
        Elo,
        JCB,
        Maestro,
        Naranja,
        Olimpica,
        Sodexo,
        Visa,
        VR -> name.lowercase(Locale.ROOT)
        else -> "unknown"
    }
