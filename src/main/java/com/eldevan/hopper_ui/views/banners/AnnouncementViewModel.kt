/*
 * Wraps a base MVI view model as an Android view model that exposes announcement banner state and
 * banner effects, with untyped intents.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class AnnouncementViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, com.eldevan.hopper_ui.views.banners.announcement.State, Effect>(model), AnnouncementBannersViewModel
