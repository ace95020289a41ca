/*
 * Adds the item's list position to a tracking wrapper under the key homes_list_index and returns
 * whatever put returns.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.tracking.event.ContextualMixpanelWrapper

public class FeedbackTrackingDataLambda(private val indexInList: Int) : (ContextualMixpanelWrapper) -> Any? {
    public override operator fun invoke(wrapper: ContextualMixpanelWrapper): Any? = wrapper.put("homes_list_index", indexInList)
}
