/*
 * Ties Rx disposables to a lifecycle by putting each one into a single CompositeDisposable. That
 * composite is disposed when the observer sees ON_DESTROY or a later event, and add, delete and
 * remove forward to it.
 */
package com.eldevan.androidktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

public class LifecycleDisposable : LifecycleEventObserver, Disposable, DisposableContainer {

    public val disposeOn: Lifecycle.Event = Lifecycle.Event.ON_DESTROY

    public val disposable: CompositeDisposable = CompositeDisposable()

    override fun add(disposable: Disposable): Boolean {
        return this.disposable.add(disposable)
    }

    override fun delete(disposable: Disposable): Boolean {
        return this.disposable.delete(disposable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events compare by their enum declaration order, so only ON_DESTROY and ON_ANY pass this
        // check.
        if (event >= disposeOn && disposable.isDisposed.not()) {
            disposable.dispose()
        }
    }

    override fun remove(disposable: Disposable): Boolean {
        return this.disposable.remove(disposable)
    }

    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed() = disposable.isDisposed
}
