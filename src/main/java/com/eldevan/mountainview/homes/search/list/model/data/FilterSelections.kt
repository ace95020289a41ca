/*
 * Represents filter choices as a closed, immutable set of variants, each keyed by identifier.
 * NestedSectionsSelections holds a list of further FilterSelections, so choices can form a tree of
 * any depth. Because the class is sealed, every subclass lives here and a when over them can be
 * exhaustive.
 */
package com.eldevan.mountainview.homes.search.list.model.data

sealed class FilterSelections {
    companion object {
        const val OUTPUT = "Output"
    }

    abstract val identifier: String

    data class Toggle(
        override val identifier: String,
        val token: String?
    ) : FilterSelections() {
        companion object {
            const val NAME = "Toggle"
            const val VALUE = "selected"
        }
    }

    data class ListSelection(
        override val identifier: String,
        val expanded: Boolean,
        val selections: List<String>
    ) : FilterSelections() {
        companion object {
            const val NAME = "Selection"
            const val SELECTED = "selected"
        }
    }

    data class NestedSectionsSelections(
        override val identifier: String,
        val sections: List<FilterSelections>
    ) : FilterSelections()

    data class SliderExperimentalSelections(
        override val identifier: String,
        val from: Int,
        val to: Int
    ) : FilterSelections() {
        companion object {
            const val NAME = "SliderExperimental"
            const val MIN = "min"
            const val MAX = "max"
            const val VALUE = "value"
        }
    }

    data class StepperExperimentalSelections(
        override val identifier: String,
        val count: Int
    ) : FilterSelections() {
        companion object {
            const val NAME = "StepperExperimental"
            const val SELECTED = "selected"
        }
    }
}
