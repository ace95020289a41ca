/*
 * Adapts a base MVI model into an Android view model that implements AnnouncementRowsViewModel
 * with State and Effect.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
        model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model),
        AnnouncementRowsViewModel
