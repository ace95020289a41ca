/*
 * Enum with a single variant, Available, for flags lacking custom variants.
 */
package com.eldevan.experiments

enum class DefaultVariant(override val variantName: String): NamedVariant {
    Available("Available")
}
