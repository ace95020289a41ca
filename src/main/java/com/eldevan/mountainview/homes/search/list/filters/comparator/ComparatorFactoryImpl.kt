/*
 * Builds the default-value comparator that matches the kind of a filter option's content. Each
 * comparator gets the option's id and content.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

class ComparatorFactoryImpl : ComparatorFactory {

    override fun create(filterOption: FilterOption): FilterDefaultComparator<out FilterContent, out FilterSelections> {
        // The when has no else branch, so adding a new FilterContent kind stops compilation here
        // until it gets a comparator. The option id becomes the identifier that each comparator
        // uses to find its own selection.
        return when (val content = filterOption.content) {
            is FilterContent.ListChoice -> ListFilterDefaultComparator(filterOption.id, content)
            is FilterContent.SliderExperimental -> SliderExperimentalDefaultComparator(
                filterOption.id,
                content
            )
            is FilterContent.StepperExperimental -> StepperExperimentalDefaultComparator(
                filterOption.id,
                content
            )
            is FilterContent.NestedSections -> NestedSectionsDefaultComparator(
                filterOption.id,
                content
            )
            is FilterContent.Toggle -> ToggleDefaultComparator(filterOption.id, content)
        }
    }
}
