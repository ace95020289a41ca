/*
 * Adapts an expanded or collapsed toggle on one filter option into a reducer, enqueuing
 * FiltersViewModelDelegateListExpanded with the option's id and the new flag.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption

internal class FiltersViewModelDelegateExpandedCallback(
    private val delegate: FiltersViewModelDelegate,
    private val filterOption: FilterOption
) : Function1<Boolean, Unit> {
    public override fun invoke(expanded: Boolean) {
        delegate.enqueue { FiltersViewModelDelegateListExpanded(delegate, filterOption.id, expanded)(it) }
    }
}
