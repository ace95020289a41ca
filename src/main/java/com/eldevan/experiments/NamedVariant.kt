/*
 * Exposes the string name carried by each variant enum constant.
 */
package com.eldevan.experiments

interface NamedVariant {
    val variantName: String
}
