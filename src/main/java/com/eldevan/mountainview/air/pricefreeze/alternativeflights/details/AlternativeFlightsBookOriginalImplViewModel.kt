/*
 * Wraps a base MVI model in an Android view model for the book-original screen, so the wrapped
 * model does the work and this class only fixes the State and Effect types and exposes the screen
 * interface.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.AlternativeFlightsBookOriginalViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.Effect
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State

/**
 * The intent type is Any and the model is star-projected, so nothing here checks that the model's
 * types match State and Effect.
 */
class AlternativeFlightsBookOriginalImplViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), AlternativeFlightsBookOriginalViewModel
