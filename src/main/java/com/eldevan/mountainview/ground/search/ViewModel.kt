/*
 * Wraps a base MVI view model in the Android MVI view model with the search State and Effect
 * types, exposing it as SearchViewModel.
 */
package com.eldevan.mountainview.ground.search

import com.eldevan.ground.search.SearchViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.ground.search.Effect
import com.eldevan.ground.search.State

class ViewModel(mviViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(mviViewModel), SearchViewModel
