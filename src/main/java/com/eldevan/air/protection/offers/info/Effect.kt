/*
 * Defines the effects the offer info view model can emit; the only case is a clicked link.
 */
package com.eldevan.air.protection.offers.info

sealed class Effect {
    data class LinkClicked(@JvmField val link: String) : Effect()
}
