package com.eldevan.mountainview.lodging.learnmore

/**
 * One-off events of the learn-more sheet; each carries the tapped link.
 */
sealed class Effect {
    data class FinePrintTapped(val url: String) : Effect()
    data class LinkClicked(val link: String) : Effect()
}
