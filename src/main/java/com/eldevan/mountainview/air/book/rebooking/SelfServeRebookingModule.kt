/*
 * Koin module whose body is SelfServeRebookingModuleDefinition run on the builder.
 */
package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.module.Module
import org.koin.dsl.module

val selfServeRebookingModule: Module = module { SelfServeRebookingModuleDefinition(this) }
