package com.eldevan.hopper_ui.model.takeover

import androidx.lifecycle.LiveData
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Narrows state and effect to LiveData of an unspecified element type.
 */
interface AutomaticTakeoverViewModel : LiveDataViewModel<State, Effect> {
    override val state: LiveData<*>
    override val effect: LiveData<*>
}
