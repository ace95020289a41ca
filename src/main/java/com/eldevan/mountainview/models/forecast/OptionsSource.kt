/*
 * Provides two strategies for turning a Solutions response into a SolutionsWrapper.
 * RootOptionsSource lists the top-level options and shows the highlighted group as the carousel,
 * with no header. HighlightedOptionsSource lists only the highlighted group's options under that
 * group's private list header, with no carousel. Callers pick a constant and call
 * createSolutionsWrapper.
 */
package com.eldevan.mountainview.models.forecast

import com.eldevan.mountainview.models.v2.prediction.Solutions

enum class OptionsSource {
    RootOptionsSource {
        override fun createSolutionsWrapper(solutions: Solutions): SolutionsWrapper {
            return object : AbstractSolutionsWrapper() {
                override val listHeaderText: String? = null
                /**
                 * Both values are read from solutions once, when the wrapper is created.
                 */
                override val options: List<Solutions.FlightOption> = solutions.options()
                override val carouselOptions: Solutions.Highlighted? = solutions.highlighted().orNull
            }
        }
    },
    HighlightedOptionsSource {
        override fun createSolutionsWrapper(solutions: Solutions): SolutionsWrapper {
            return object : AbstractSolutionsWrapper() {

                /**
                 * The value is computed on first access and is an empty list when solutions has no
                 * highlighted group.
                 */
                override val options: List<Solutions.FlightOption> by lazy {
                    solutions.highlighted().map { it.options() }.getOrElse { emptyList() }
                }

                override val carouselOptions: Solutions.Highlighted? = null

                /**
                 * The header is null when there is no highlighted group or when that group has no
                 * private header.
                 */
                override val listHeaderText: String? by lazy {
                    val highlighted = solutions.highlighted().orNull
                    highlighted?.privateListHeader()
                }
            }
        }
    };

    abstract fun createSolutionsWrapper(solutions: Solutions): SolutionsWrapper
}
