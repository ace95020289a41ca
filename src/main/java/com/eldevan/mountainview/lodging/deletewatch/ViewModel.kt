/*
 * Adapts the delegate to an Android ViewModel. A BaseMviViewModel built from the delegate is
 * wrapped by AndroidMviViewModel, and the class is exposed as DeleteWatchViewModel for injection.
 */
package com.eldevan.mountainview.lodging.deletewatch

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
    delegate: DeleteWatchViewModelDelegate,
) : AndroidMviViewModel<Any, State<Throwable>, Effect<LodgingWatchReference, LodgingWatches, Throwable, Void>>(
    BaseMviViewModel(
        delegate = delegate,
    )
), DeleteWatchViewModel
