package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Definitions and lookups must use this exact string to match.
 */
@JvmField
val HOMES_ENTRY_TRACKER = StringQualifier("homes_entry_tracker")

@JvmField
val homesCoreModule: Module = module(moduleDeclaration = HomesCoreModule1)
