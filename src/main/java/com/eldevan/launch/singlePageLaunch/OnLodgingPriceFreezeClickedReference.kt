/*
 * Forwards the lodging price freeze details, a Gson JsonObject, unchanged to the delegate's
 * onLodgingPriceFreezeClicked.
 */
package com.eldevan.launch.singlePageLaunch

import com.google.gson.JsonObject

// Bound reference to SinglePageViewModelDelegate.onLodgingPriceFreezeClicked
class OnLodgingPriceFreezeClickedReference(private val receiver: SinglePageViewModelDelegate) : (JsonObject) -> Unit {
    override fun invoke(details: JsonObject): Unit = receiver.onLodgingPriceFreezeClicked(details)
}
