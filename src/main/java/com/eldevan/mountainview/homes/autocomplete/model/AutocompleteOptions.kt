/*
 * Holds autocomplete location categories together with a loading time value.
 */
package com.eldevan.mountainview.homes.autocomplete.model

class AutocompleteOptions(
    val categories: List<LocationCategory>,
    val loadingTime: Long
)
