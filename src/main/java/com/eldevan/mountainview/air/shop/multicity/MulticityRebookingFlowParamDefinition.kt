/*
 * Koin definition that supplies the multicity rebooking flow parameter provider.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.shop.multicity.provider.MulticityRebookingFlowParamProvider
import org.koin.core.definition.Definition

/**
 * Constructed directly, with nothing resolved from the scope.
 */
internal val MulticityRebookingFlowParamDefinition: Definition<Any> = {
    MulticityRebookingFlowParamProvider()
}
