/*
 * Picks a default comparator by the runtime type of the option's content. Each comparator gets the
 * option id as its identifier, so it can later find its own selection in a list.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

class ComparatorFactoryImpl : ComparatorFactory {

    override fun create(filterOption: FilterOption): FilterDefaultComparator<out FilterContent, out FilterSelections> =
        when (val content = filterOption.content) {
            is FilterContent.MultipleChoice -> ChoiceFilterDefaultComparator(filterOption.id, content)
            is FilterContent.ChartContent -> ChartFilterDefaultComparator(content, filterOption.id)
            is FilterContent.ListChoice -> ListFilterDefaultComparator(filterOption.id, content)
            is FilterContent.SliderExperimental -> SliderExperimentalDefaultComparator(filterOption.id, content)
            is FilterContent.StepperExperimental -> StepperExperimentalDefaultComparator(filterOption.id, content)
            is FilterContent.RadioChoice -> RadioSelectionDefaultComparator(filterOption.id, content)
        }
}
