/*
 * Maps a loadable to a function that passes the inner view-model state to the delegate's asChange
 * and returns its result.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import com.eldevan.loadable.LoadableData

class ViewRoomsLoadableMapper(
    private val delegate: ViewRoomsViewModelDelegate
) : Function1<LoadableData<*, *, *>, (ViewRoomsViewModelDelegate.InnerState) -> Any?> {

    override fun invoke(loadable: LoadableData<*, *, *>): (ViewRoomsViewModelDelegate.InnerState) -> Any? = { state ->
        delegate.asChange(state)
    }
}
