/*
 * Exposes whether a deal of the day applies and its percentage.
 */
package com.eldevan.mountainview.lodging.tracking

interface DealOfTheDayTracker {
    fun getDealOfTheDayPercentage() : Double?
    fun isDealOfTheDay() : Boolean
}
