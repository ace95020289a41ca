/*
 * Replaces any error with an empty Observable, so the stream completes without emitting a
 * ScreenState.
 */
package com.eldevan.remote_ui.core.flow

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object FlowCoordinatorGetScreen3 : (Throwable) -> ObservableSource<out ScreenState> {
    override fun invoke(p1: Throwable): ObservableSource<out ScreenState> = Observable.empty<ScreenState>()
}
