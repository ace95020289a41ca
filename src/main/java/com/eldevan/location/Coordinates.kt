package com.eldevan.location

/**
 * A point given by latitude and longitude in degrees.
 */
data class Coordinates(val lat: Double, val lon: Double)
