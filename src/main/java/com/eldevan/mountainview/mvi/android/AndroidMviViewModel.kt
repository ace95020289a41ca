package com.eldevan.mountainview.mvi.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldevan.androidktx.BufferingLiveData
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class AndroidMviViewModel<Intent, State : Any, Effect : Any>(
    model: BaseMviViewModel<*, *, *>
) : ViewModel(), LiveDataViewModel<State, Effect> {

    // Wrappers pass the model with its type arguments unstated; the wrapper's own type arguments
    // name what the model carries.
    @Suppress("UNCHECKED_CAST")
    private val baseModel = model as BaseMviViewModel<Any, State, Effect>
    private val disposable = CompositeDisposable()
    private val mutableState = MutableLiveData<State>()
    private val bufferedEffect = BufferingLiveData(baseModel.effect)
    final override val state: LiveData<State> = mutableState
    final override val effect: LiveData<Effect> = bufferedEffect

    init {
        // Runs before the state subscription and before start, giving the delegate the ViewModel's
        // scope.
        baseModel.init(viewModelScope)
        disposable.add(bufferedEffect)
        // Repeated equal states are dropped, and postValue accepts emissions from any thread.
        disposable.add(baseModel.state.distinctUntilChanged().subscribe { mutableState.postValue(it) })
        baseModel.start()
    }

    final override fun onCleared() {
        // Disposing first stops state posts and effect buffering before the model stops.
        disposable.dispose()
        baseModel.stop()
    }

    /**
     * Also implements the postIntent that a view model interface declares for its callers.
     */
    fun postIntent(intent: Intent) {
        baseModel.postIntent(intent as Any)
    }
}
