/*
 * Pairs a supplier name with a logo URL, both non-null strings.
 */
package com.eldevan.ground.model

data class Supplier(val name: String, val logoUrl: String)
