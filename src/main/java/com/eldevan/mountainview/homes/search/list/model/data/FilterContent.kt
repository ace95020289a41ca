package com.eldevan.mountainview.homes.search.list.model.data

/**
 * This class and its sub classes represent all the types of filter currently used
 * in Vacation rentals search and their respective data (if any)
 *
 */
sealed class FilterContent {

    data class ListChoice(val options: List<SingleChoice>, val max: Int) : FilterContent()

    data class Toggle(val token: String) : FilterContent()

    /**
     * Each section is a full FilterOption whose content may itself be NestedSections, so filters
     * can nest to any depth.
     */
    data class NestedSections(val sections: List<FilterOption>) : FilterContent()

    data class StepperExperimental(
        val min: Int,
        val max: Int,
        val icon: FilterIcon?
    ) : FilterContent()

    data class SliderExperimental(
        val min: Int,
        val max: Int
    ) : FilterContent()
}
