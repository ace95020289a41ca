/*
 * View model contract whose State and Effect LiveData the fragment observes.
 */
package com.eldevan.hopper_ui.views.banners.announcement

import com.eldevan.hopper_ui.views.banners.Effect
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AnnouncementBannersViewModel : LiveDataViewModel<State, Effect>
