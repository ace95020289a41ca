/*
 * Describes a location by region type, code and display name.
 */
package com.eldevan.air.models

data class Place(
    val regionType: String,
    val code: String,
    val name: String
)
