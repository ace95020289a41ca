package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModel
import com.eldevan.launch.singlePageLaunch.search.SlimSearchViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.launch.singlePageLaunch.search.Effect
import com.eldevan.launch.singlePageLaunch.search.State

/**
 * Only adapts BaseMviViewModel to SlimSearchViewModel, and to ExposedSearchViewModel, the name the
 * launcher's module asks for; it adds no members.
 */
class SearchViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), SlimSearchViewModel, ExposedSearchViewModel
