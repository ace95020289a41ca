package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.search.SlimSearchViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.launch.singlePageLaunch.search.Effect
import com.eldevan.launch.singlePageLaunch.search.State

/**
 * Only adapts BaseMviViewModel to SlimSearchViewModel and adds no members.
 */
class SearchViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), SlimSearchViewModel
