/*
 * One-off effect carrying a link tapped on the learn-more screen.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

sealed class Effect {
    data class LinkClicked(val link: String) : Effect()
}
