/*
 * Wraps a plain string in its own type, compared by value.
 */
package com.eldevan.air.models.shopping

/**
 * Equality, hashing and toString come from the data class over value alone.
 */
data class ShopId(val value: String)
