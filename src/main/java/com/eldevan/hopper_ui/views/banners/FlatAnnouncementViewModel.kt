/*
 * Wraps any base MVI model as a BannersViewModel, with the inner state typed as Any, so it exposes
 * only State and Effect.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class FlatAnnouncementViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, State, Effect>(model), BannersViewModel
