/*
 * A function holding a delegate and two captured values, with classId picking the job: 0 applies a
 * LoadableData and a result callback to the loader's InnerState, and any other id adds a
 * BannerAction effect to a map delegate's state.
 */
package com.eldevan.common.loader

import com.eldevan.hopper_ui.api.Action
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapView
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate

class LoaderViewModelDelegateLambda4(val delegate: BaseMviDelegate<*, *, *>, val captured1: Any?, val captured2: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            // The delegate and captured values must have the types this branch casts to, or invoke
            // throws ClassCastException.
            0 -> LoaderViewModelDelegate.applyLoadableData(delegate as LoaderViewModelDelegate, captured1 as LoadableData, captured2 as Function1<Result<Any>, Unit>, it as LoaderViewModelDelegate.InnerState)
            else -> (delegate as MapViewModelDelegate).withEffects(it as MapViewModelDelegate.InnerState, HomesMapView.Effect.BannerAction(captured1 as String, captured2 as Action))
        }
    }
}
