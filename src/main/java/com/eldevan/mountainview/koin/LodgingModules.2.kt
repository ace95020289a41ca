package com.eldevan.mountainview.koin

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With createdAtStart false, definitions are built on first request, not at startup.
 */
val lodgingModule: Module = module(createdAtStart = false, moduleDeclaration = LodgingModuleBlock)
