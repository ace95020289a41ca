/*
 * Holds one country string as an immutable value with data-class equality.
 */
package com.eldevan.air.models

data class Nationality(val country: String)
