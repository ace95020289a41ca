package com.eldevan.mountainview.launch

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions are built only when first requested, and redeclaring an existing definition is
 * rejected.
 */
@JvmField
val singlePageLaunchModule: Module = module(createdAtStart = false, override = false, moduleDeclaration = singlePageLaunchModuleBlock)
