/*
 * Returns true only when the Option holds the very Variant passed in; because enum equality is
 * identity, a constant from another enum class never matches, and an empty Option gives false.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept
import com.eldevan.utils.Option

/** True when the resolved variant is the given one. */
class HasInterceptVariantMatchAgain(
    variant: LodgingPriceFreezeCartAbandonIntercept.Variant
) : (Option<Enum<*>>) -> Boolean {

    private val variantName = variant
    override fun invoke(option: Option<Enum<*>>): Boolean {
        val value = option.value
        return value != null && value.equals(variantName)
    }
}
