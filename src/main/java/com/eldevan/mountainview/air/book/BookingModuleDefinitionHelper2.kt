package com.eldevan.mountainview.air.book

import org.koin.core.definition.BeanDefinition

/**
 * Prepares a bean definition and tells whether the set already holds it (so adding it would
 * override one without leave).
 */
object BookingModuleDefinitionHelper2 {
    fun prepareAndCheckExists(
        createdAtStart: Boolean,
        override: Boolean,
        definition: BeanDefinition<*>,
        definitions: Collection<BeanDefinition<*>>,
        existing: BeanDefinition<*>
    ): Boolean {
        BookingModuleDefinitionHelper1.prepareDefinition(createdAtStart, override, definition)
        return !override && definitions.contains(existing)
    }
}
