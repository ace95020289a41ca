// Stand-in for androidx.compose.runtime:runtime-rxjava2 (not served by any registry): only the members this app calls.
package androidx.compose.runtime.rxjava2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * State holding [initial] until the observable emits, then its latest item. The subscription
 * lasts while this call stays in the composition and restarts when the observable changes.
 */
@Composable
fun <R, T : R> Observable<T>.subscribeAsState(initial: R): State<R> =
    asState(initial) { onNext -> subscribe { onNext(it) } }

/**
 * State holding [initial] until the maybe succeeds, then its value.
 */
@Composable
fun <R, T : R> Maybe<T>.subscribeAsState(initial: R): State<R> =
    asState(initial) { onNext -> subscribe { onNext(it) } }

@Composable
private fun <S, R> S.asState(initial: R, subscribe: S.((R) -> Unit) -> Disposable): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
