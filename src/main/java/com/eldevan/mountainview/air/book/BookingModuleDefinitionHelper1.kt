package com.eldevan.mountainview.air.book

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options

/**
 * Gives a bean definition its start and override options before it is added to a definition set.
 */
object BookingModuleDefinitionHelper1 {
    fun prepareDefinition(createdAtStart: Boolean, override: Boolean, definition: BeanDefinition<*>) {
        definition.options = Options(createdAtStart, override)
    }
}
