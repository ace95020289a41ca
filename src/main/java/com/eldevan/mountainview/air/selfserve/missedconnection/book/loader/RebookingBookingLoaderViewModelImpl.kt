/*
 * Adapts a BaseMviViewModel to the Android view model base and exposes it through the loader
 * interface.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class RebookingBookingLoaderViewModelImpl(
        viewModel: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, Unit, Effect>(viewModel), RebookingBookingLoaderViewModel
