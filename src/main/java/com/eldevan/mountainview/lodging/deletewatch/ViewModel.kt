package com.eldevan.mountainview.lodging.deletewatch

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.mvi.base.Change

/**
 * Its type arguments must match the delegate's State and Change. The Koin factory returns it
 * through an unchecked cast to T.
 */
internal class ViewModel(
    delegate: DeleteWatchViewModelDelegate,
) : AndroidMviViewModel<LoaderViewModelDelegateThrowableError.State<LodgingWatchReference, LodgingWatches, Throwable>, Change<LoaderViewModelDelegateThrowableError.State<LodgingWatchReference, LodgingWatches, Throwable>, Effect>, Effect>(
    BaseMviViewModel(
        delegate = delegate,
    )
), DeleteWatchViewModel
