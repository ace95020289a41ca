/*
 * Exposes banner state and effect streams that lifecycle owners observe.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface BannersViewModel : LiveDataViewModel<State, Effect>
