/*
 * Koin definition that supplies the no-op multicity prediction manager.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.shop.multicity.manager.MulticityPredictionManagerNoOp
import org.koin.core.definition.Definition

/**
 * Needs no dependencies or parameters, so resolution cannot fail here.
 */
internal val MulticityPredictionManagerNoOpDefinition: Definition<Any> = {
    MulticityPredictionManagerNoOp()
}
