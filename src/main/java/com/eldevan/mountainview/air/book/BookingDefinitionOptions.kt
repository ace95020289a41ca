package com.eldevan.mountainview.air.book

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options

/**
 * Gives a definition built by hand the options a Koin DSL declaration would give it.
 */
fun bookingDefinitionSetup(createdAtStart: Boolean, override: Boolean, definition: BeanDefinition<*>) {
    definition.options = Options(createdAtStart, override)
}

/**
 * Sets up the definition like [bookingDefinitionSetup] and tells whether the set already holds an
 * equal one that it may not override (Koin's own duplicate check).
 */
fun bookingDefinitionExists(
    createdAtStart: Boolean,
    override: Boolean,
    definition: BeanDefinition<*>,
    definitions: Set<BeanDefinition<*>>,
    checked: BeanDefinition<*>
): Boolean {
    bookingDefinitionSetup(createdAtStart, override, definition)
    return definitions.contains(checked) && !checked.options.override
}
