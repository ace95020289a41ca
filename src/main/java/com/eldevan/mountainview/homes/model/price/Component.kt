/*
 * Pairs a total Price with a nightly Price for one component.
 */
package com.eldevan.mountainview.homes.model.price

data class Component(
    val total: Price,
    val nightly: Price
)
