/*
 * Adapts a BaseMviViewModel to Android as the CancelPriceFreezeViewModel, using Any intents, a
 * loader State over Throwable and loader Effects typed String, Unit, Throwable and Nothing.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.cancel

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.freeze.exercise.cancel.CancelPriceFreezeViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<Throwable>, Effect<String, Unit, Throwable, Nothing>>(model), CancelPriceFreezeViewModel
