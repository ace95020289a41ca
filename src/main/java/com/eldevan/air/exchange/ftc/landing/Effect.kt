/*
 * Sealed set of landing-screen effects; OnSearch is its only case.
 */
package com.eldevan.air.exchange.ftc.landing

sealed class Effect {
    object OnSearch : Effect()
}
