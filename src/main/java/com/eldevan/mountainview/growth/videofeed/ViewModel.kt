package com.eldevan.mountainview.growth.videofeed

import com.eldevan.growth.ads.ui.videofeed.VideoFeedViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the base MVI model so it can serve as a VideoFeedViewModel.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model),
    VideoFeedViewModel
