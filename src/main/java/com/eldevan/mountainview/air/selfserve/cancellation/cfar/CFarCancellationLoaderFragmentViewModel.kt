/*
 * Wraps any BaseMviViewModel in an AndroidMviViewModel with type arguments Any, Unit and the
 * loader's Effect, adding no members.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader.Effect

internal class CFarCancellationLoaderFragmentViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, Unit, Effect>(model) {}
