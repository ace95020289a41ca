/*
 * A function whose classId picks its job: 0 maps a LoadableData through
 * LoaderViewModelDelegate.mapLoadableData, and any other id narrows a State to State.Loaded or
 * returns null.
 */
package com.eldevan.common.loader

import com.eldevan.air.search.flights.filter.State
import com.eldevan.loadable.LoadableData

class LoaderViewModelDelegateLambda0(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> LoaderViewModelDelegate.mapLoadableData(it as LoadableData)
            else -> {
                val state = it as State
                state as? State.Loaded
            }
        }
    }
}
