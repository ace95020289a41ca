/*
 * Wraps a BaseMviViewModel as an Android MVI view model with an Any intent type and the feed's
 * State and Effect types, and exposes it as VideoFeedViewModel.
 */
package com.eldevan.mountainview.growth.videofeed

import com.eldevan.growth.ads.ui.videofeed.VideoFeedViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.growth.ads.ui.videofeed.Effect
import com.eldevan.growth.ads.ui.videofeed.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    VideoFeedViewModel
