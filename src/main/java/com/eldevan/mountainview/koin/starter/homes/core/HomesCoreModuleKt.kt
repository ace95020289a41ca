/*
 * Builds the Koin module from HomesCoreModuleDeclaration and exposes it as a static field.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
val homesCoreModule: Module = module(moduleDeclaration = HomesCoreModuleDeclaration)
