/*
 * View model whose state holds an empty banner list from the start. Its effect LiveData starts
 * with no value, and nothing here ever sets one.
 */
package com.eldevan.hopper_ui.views.banners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object EmptyBannersViewModel : BannersViewModel {
    override val state: LiveData<State> = MutableLiveData(State(emptyList()))
    override val effect: LiveData<Effect> = MutableLiveData<Effect>()
}
