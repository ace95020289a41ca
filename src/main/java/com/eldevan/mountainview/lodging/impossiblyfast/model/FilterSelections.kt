/*
 * Holds one chosen value per filter kind as a closed family of data classes, each keyed by an
 * identifier, with companion string constants for its name and keys. Because the base is sealed, a
 * `when` over it can be exhaustive.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

sealed class FilterSelections {

    companion object {
        const val OUTPUT = "Output"
    }

    /**
     * Each subclass sets this from its constructor, so data-class equality compares it with the
     * chosen values.
     */
    abstract val identifier: String

    data class RadioSelection(override val identifier: String, val selectedToken: String) :
        FilterSelections() {

        companion object {
            const val NAME = "RadioSelection"
            const val SELECTED = "selected"
        }
    }

    data class ChoiceSelections(override val identifier: String, val selectedToken: String) :

        FilterSelections() {

        companion object {
            const val NAME = "Choice"
            const val SELECTED = "selected"
        }
    }

    data class StepperExperimentalSelections(override val identifier: String, val count: Int) :

        FilterSelections() {
        companion object {
            const val NAME = "StepperExperimental"
            const val SELECTED = "selected"
        }
    }

    /**
     * The range is stored as two plain Ints, and equality compares both bounds.
     */
    data class SliderExperimentalSelections(override val identifier: String, val from: Int, val to: Int) : FilterSelections() {
        companion object {
            const val NAME = "SliderExperimental"
            const val VALUE = "value"
            const val MIN = "min"
            const val MAX = "max"
        }
    }

    /**
     * Either bound token may be null, so one, both or neither end can be set.
     */
    data class ChartFilterSelections(override val identifier: String, val chartMode: ChartMode, val maximumToken: String?, val minimumToken: String?) : FilterSelections() {
        companion object {
            const val NAME = "Chart"
            const val MINIMUM = "minimum"
            const val MAXIMUM = "maximum"
        }
    }

    /**
     * Equality compares selections element by element, so the same tokens in another order count
     * as different.
     */
    data class ListSelection(override val identifier: String, val expanded: Boolean, val selections: List<String>) :

        FilterSelections() {
        companion object {
            const val NAME = "Selection"
        }
    }
}
