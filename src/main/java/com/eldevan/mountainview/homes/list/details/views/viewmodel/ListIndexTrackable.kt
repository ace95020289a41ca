/*
 * Adds the tapped list position to a tracking wrapper under the key homes_list_index, returning
 * whatever put returns.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class ListIndexTrackable(
    private val index: Int
) : Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {
    override operator fun invoke(wrapper: ContextualMixpanelWrapper) =
        wrapper.put("homes_list_index", index)
}
