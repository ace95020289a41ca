/*
 * Holds a rating value as a Double together with an integer count.
 */
package com.eldevan.mountainview.homes.model.details

data class Rating(val value: Double, val count: Int)
