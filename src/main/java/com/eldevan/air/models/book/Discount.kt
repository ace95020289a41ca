/*
 * Contract for a discount exposing display text and a value, both strings.
 */
package com.eldevan.air.models.book

interface Discount {
    val description: String
    val value: String
}
