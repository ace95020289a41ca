/*
 * Forwards each Effect it receives to the takeover fragment's consume method, without filtering
 * any of them.
 */
package com.eldevan.air.search.upgradetakeover

internal class UpgradeFareEffectConsumer(private val fragment: UpgradeFareSelectionTakeoverFragment) :
    (Effect) -> Unit {
    override fun invoke(effect: Effect) = fragment.consume(effect)
}
