/*
 * Ties the feed's view model to LiveData of State and Effect.
 */
package com.eldevan.growth.ads.ui.videofeed

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface VideoFeedViewModel : LiveDataViewModel<State, Effect>
