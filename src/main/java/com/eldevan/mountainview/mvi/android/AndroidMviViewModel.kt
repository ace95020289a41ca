package com.eldevan.mountainview.mvi.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldevan.androidktx.BufferingLiveData
import com.eldevan.mountainview.mvi.MviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class AndroidMviViewModel<Intent, State : Any, Effect : Any>(
    baseModel: BaseMviViewModel
) : ViewModel(), LiveDataViewModel<Intent, State, Effect> {

    private val baseModel: MviViewModel<Intent, State, Effect> = baseModel
    private val disposable = CompositeDisposable()
    private val mutableState = MutableLiveData<State>()
    final override val state: LiveData<State> = mutableState
    final override val effect: BufferingLiveData<Effect> = BufferingLiveData(baseModel.effect)

    init {
        // Runs before the state subscription and before start, giving the delegate the ViewModel's
        // scope.
        baseModel.init(viewModelScope)
        disposable.add(effect)
        // Repeated equal states are dropped, and postValue accepts emissions from any thread.
        disposable.add(baseModel.state.distinctUntilChanged().subscribe { mutableState.postValue(it) })
        baseModel.start()
    }

    final override fun onCleared() {
        // Disposing first stops state posts and effect buffering before the model stops.
        disposable.dispose()
        baseModel.stop()
    }

    final override fun postIntent(intent: Intent) {
        baseModel.postIntent(intent)
    }
}
