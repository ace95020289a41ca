package com.eldevan.hopper_ui.views.banners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object EmptyBannersViewModel : BannersViewModel {
    /**
     * State stays an empty banner list, and effect never receives a value.
     */
    private val state = MutableLiveData(State(emptyList()))
    private val effect = MutableLiveData<Effect>()

    override fun getState(): LiveData<State> = state

    override fun getEffect(): LiveData<Effect> = effect
}
