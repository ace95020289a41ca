/*
 * Holds possibly absent solutions with the options source that wraps them; both derived views are
 * computed once, on first access.
 */
package com.eldevan.mountainview.models.forecast

import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option

data class SolutionsWithOptionsSource(val solutions: Solutions?, val optionsSource: OptionsSource) {

    constructor(solutions: Option<Solutions>, optionsSource: OptionsSource) : this(solutions.orNull, optionsSource)


    val solutionsOption by lazy {
        Option.of(solutions)
    }

    val flightOptions by lazy {
        // With no solutions this yields an empty list and no wrapper is created.
        solutions?.let { optionsSource.createSolutionsWrapper(it).options } ?: emptyList()
    }

}
