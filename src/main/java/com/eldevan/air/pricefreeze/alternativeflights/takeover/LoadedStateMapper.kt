/*
 * Narrows a State to State.Loaded, and gives null for any other state.
 */
package com.eldevan.air.pricefreeze.alternativeflights.takeover

internal val LoadedStateMapper: State.() -> State.Loaded? = {
    this as? State.Loaded
}
