package com.eldevan.mountainview.air.shop.multicity

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module built from MulticityShopModuleBlock; it must be loaded before these
 * definitions can be resolved.
 */
val airMultiCityShopModule: Module = module(moduleDeclaration = MulticityShopModuleBlock)
