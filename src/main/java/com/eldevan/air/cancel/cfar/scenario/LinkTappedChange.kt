/*
 * Hands the incoming InnerState unchanged to delegate.withEffects with a LinkClicked effect
 * carrying the link fixed at construction.
 */
package com.eldevan.air.cancel.cfar.scenario

class LinkTappedChange(
    private val delegate: CFarTripCancellationViewModelDelegate,
    private val link: String
) : (CFarTripCancellationViewModelDelegate.InnerState) -> Any {

    override fun invoke(_state: CFarTripCancellationViewModelDelegate.InnerState) = delegate.withEffects(_state, Effect.LinkClicked(link))
}
