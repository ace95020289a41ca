/*
 * The nearby-lodgings view model's one-off effects; Ready is the only one.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

sealed class Effect {
    object Ready : Effect()
}
