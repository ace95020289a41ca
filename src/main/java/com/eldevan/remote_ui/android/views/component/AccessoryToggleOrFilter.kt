/*
 * Acts as one of two functions chosen by classId: 0 sets up a toggle accessory binding, and any
 * other value pairs a lodging cover delegate with a list.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.mountainview.homes.search.list.filters.views.compose.FilterItemLambda2
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate
import com.eldevan.remote_ui.databinding.ItemAccessoryToggleBinding
import com.eldevan.remote_ui.models.components.Accessory

// One function object for several unrelated lambdas, selected by classId.
class AccessoryToggleOrFilter(val captured: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> return setUpAccessoryToggle(captured as Accessory.AccessoryToggle, o as ItemAccessoryToggleBinding)
            else -> {
                val delegate = captured as LodgingCoverViewModelDelegate
                // A null or non-list argument throws at this cast.
                val list = o as List<*>
                // Nothing runs yet; the caller gets a new FilterItemLambda2 built from 1, the
                // delegate and the list.
                return FilterItemLambda2(1, delegate, list)
            }
        }
    }
}
