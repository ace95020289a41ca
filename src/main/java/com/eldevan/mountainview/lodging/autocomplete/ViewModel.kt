/*
 * Adapts a BaseMviViewModel of any type arguments to the LoadLodgingLocationViewModel interface.
 * It exposes loader State with Throwable errors and loader Effects over TravelDates and
 * LocationOption.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<Throwable>, Effect<TravelDates, LocationOption, Throwable, Nothing>>(model), LoadLodgingLocationViewModel
