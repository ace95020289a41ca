/*
 * Converts filter and sort response models into the list model's FilterOption and Sorting types.
 * For filters, Section.getFilterOption maps a section's successful content through
 * getFilterContent, which calls back into getFilterOption for nested sections. Sort.getSorting
 * builds the sort options and maps the presentation to a display style. Every mapping uses an
 * exhaustive when, so a new response case must be mapped here before this compiles.
 */
@file:JvmName("MappingsKt")

package com.eldevan.mountainview.homes.search.list.api

import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.homes.search.list.api.model.response.Content
import com.eldevan.mountainview.homes.search.list.api.model.response.FilterIconResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.Section
import com.eldevan.mountainview.homes.search.list.api.model.response.Sort
import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterIcon
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption
import com.eldevan.mountainview.homes.search.list.model.data.SingleChoice
import com.eldevan.mountainview.homes.search.list.model.data.SortDisplayStyle
import com.eldevan.mountainview.homes.search.list.model.data.Sorting
import com.eldevan.mountainview.homes.search.list.model.data.SortingOption

/**
 * A Selection without maxDisplay shows all of its choices; for example, 5 choices give max 5.
 * Nested sections without successful content are dropped, not kept as empty entries.
 */
private fun Content.getFilterContent(): FilterContent = when (this) {
    is Content.Selection -> FilterContent.ListChoice(
        options = choices.map { choice -> choice.getSingleChoice() },
        max = maxDisplay ?: this.choices.size
    )
    is Content.SliderExperimental -> FilterContent.SliderExperimental(min, max)
    is Content.StepperExperimental -> FilterContent.StepperExperimental(min, max, icon?.getIcon())
    is Content.NestedSections -> FilterContent.NestedSections(sections.mapNotNull { it.getFilterOption() })
    is Content.Toggle -> FilterContent.Toggle(token)
}

/**
 * Returns null when the content is missing or not a success value, which lets callers drop the
 * section with mapNotNull.
 */
internal fun Section.getFilterOption() = content?.getSuccessValue()?.let {
    FilterOption(
        content = it.getFilterContent(),
        id = id,
        label = label,
        description = description
    )
}

/**
 * Unknown maps to null, so the stepper is built with no icon rather than failing.
 */
private fun FilterIconResponse.getIcon() = when (this) {
    FilterIconResponse.Beds -> FilterIcon.Beds
    FilterIconResponse.Bathrooms -> FilterIcon.Bathrooms
    FilterIconResponse.Bedrooms -> FilterIcon.Bedrooms
    FilterIconResponse.Unknown -> null
}

private fun Content.Choice.getSingleChoice(): SingleChoice = SingleChoice(
    label = label,
    token = token
)

/**
 * Unknown sort presentations map to SortDisplayStyle.Unknown instead of null.
 */
private fun Content.Presentation.getSortDisplayStyle() = when (this) {
    Content.Presentation.Sheet -> SortDisplayStyle.BottomSheet
    Content.Presentation.Segmented -> SortDisplayStyle.Segmented
    Content.Presentation.Unknown -> SortDisplayStyle.Unknown
}

/**
 * Choices keep their response order, and default passes through unchanged.
 */
internal fun Sort.getSorting() = Sorting(
    choices.map { choice -> SortingOption(choice.label, choice.token) },
    default,
    presentation.getSortDisplayStyle()
)
