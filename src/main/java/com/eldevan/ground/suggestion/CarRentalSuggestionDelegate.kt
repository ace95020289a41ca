/*
 * Contract for building a list of car-rental items, given a click callback.
 */
package com.eldevan.ground.suggestion

interface CarRentalSuggestionDelegate {
    fun generateCarRentalSuggestionList(onClick: () -> Unit): ArrayList<CarRentalItem>
}
