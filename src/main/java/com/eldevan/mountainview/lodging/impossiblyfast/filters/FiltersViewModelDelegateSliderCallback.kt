/*
 * Adapts a slider's from and to callback on one filter option into a reducer, enqueuing
 * FiltersViewModelDelegateOnSliderValueChanged with those values and the option's id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption

internal class FiltersViewModelDelegateSliderCallback(
    private val delegate: FiltersViewModelDelegate,
    private val filterOption: FilterOption
) : Function2<Int, Int, Unit> {
    public override fun invoke(from: Int, to: Int) {
        delegate.enqueue { FiltersViewModelDelegateOnSliderValueChanged(from, to, delegate, filterOption.id)(it) }
    }
}
