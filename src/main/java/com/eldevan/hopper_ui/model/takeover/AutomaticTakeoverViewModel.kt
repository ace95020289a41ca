package com.eldevan.hopper_ui.model.takeover

import androidx.lifecycle.LiveData
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * State and effect are the takeover's own LiveData types.
 */
interface AutomaticTakeoverViewModel : LiveDataViewModel<State, Effect> {
    override val state: LiveData<State>
    override val effect: LiveData<Effect>
}
