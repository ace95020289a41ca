package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

/**
 * Builds the unselected starting state for one filter: lists with no chosen tokens, sliders
 * spanning the full min to max, steppers at min, toggles carrying their token, and nested sections
 * recursing per section.
 */
internal fun getFilterSelection(filterOption: FilterOption): FilterSelections = when (val content = filterOption.content) {
    is FilterContent.ListChoice -> FilterSelections.ListSelection(filterOption.id, false, emptyList())
    is FilterContent.SliderExperimental -> FilterSelections.SliderExperimentalSelections(filterOption.id, content.min, content.max)
    is FilterContent.StepperExperimental -> FilterSelections.StepperExperimentalSelections(filterOption.id, content.min)
    is FilterContent.NestedSections -> FilterSelections.NestedSectionsSelections(filterOption.id, content.sections.map { section -> getFilterSelection(section) })
    is FilterContent.Toggle -> FilterSelections.Toggle(filterOption.id, content.token)
}
