/*
 * Tests whether a resolved Option holds exactly the Variant given at construction; an empty
 * Option, or an enum of another type, gives false.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept
import com.eldevan.utils.Option

/** True when the resolved variant is the given one. */
class HasInterceptVariantMatch(
    variant: LodgingPriceFreezeCartAbandonIntercept.Variant
) : (Option<Enum<*>>) -> Boolean {

    private val variantName = variant
    override fun invoke(option: Option<Enum<*>>): Boolean {
        val value = option.value
        return value != null && value.equals(variantName)
    }
}
