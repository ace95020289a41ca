/*
 * Holds a lodging's id, name, optional image URL and price as text.
 */
package com.eldevan.air.search

data class Recommendedlodging(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val price: String
)
