/*
 * Wraps any BaseMviViewModel in AndroidMviViewModel so it can serve as an AutocompleteViewModel;
 * star projections leave the wrapped model's types unchecked here.
 */
package com.eldevan.mountainview.ground.autocomplete

import com.eldevan.ground.autocomplete.AutocompleteViewModel
import com.eldevan.ground.autocomplete.Effect
import com.eldevan.ground.autocomplete.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AutocompleteViewModel, AndroidMviViewModel<Any, State, Effect>(model)
