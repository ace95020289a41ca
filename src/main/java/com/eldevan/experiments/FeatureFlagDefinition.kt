/*
 * Names a flag whose variants come from an enum implementing NamedVariant.
 */
package com.eldevan.experiments

interface FeatureFlagDefinition<T> where T: Enum<T>, T: NamedVariant {
    val name: String
}
