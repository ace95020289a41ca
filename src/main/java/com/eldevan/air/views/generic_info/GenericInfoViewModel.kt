package com.eldevan.air.views.generic_info

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

// View model backing GenericInfoFragment.
interface GenericInfoViewModel<Effect> : LiveDataViewModel<State, Effect>
