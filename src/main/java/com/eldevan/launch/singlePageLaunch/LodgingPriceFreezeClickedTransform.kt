/*
 * Turns a lodging price freeze tap into an effect carrying the remote UI link given at
 * construction, while the state passes to the delegate unchanged.
 */
package com.eldevan.launch.singlePageLaunch

import com.google.gson.JsonObject

/**
 * Emits [Effect.OnLodgingPriceFreezeClicked] with the remote UI link.
 */
internal class LodgingPriceFreezeClickedTransform(
    private val delegate: SinglePageViewModelDelegate,
    private val remoteUILink: JsonObject
) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.OnLodgingPriceFreezeClicked(remoteUILink)
        )
}
