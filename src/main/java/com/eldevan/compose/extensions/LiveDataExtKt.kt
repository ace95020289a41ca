/*
 * Bridges LiveData into Compose. The observer is added in a DisposableEffect keyed on the
 * lifecycle owner, so a new owner removes the old observer and adds a fresh one, and leaving
 * composition removes it.
 */
package com.eldevan.compose.extensions

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope

@Composable
@SuppressLint("ComposableNaming")
fun <T> LiveData<T>.observeAsDisposableEffect(viewLifecycleOwner: LifecycleOwner, block: (T, CoroutineScope) -> Unit) {
    // Remembered across recompositions and cancelled when the caller leaves composition, so
    // coroutines launched from block end with it.
    val scope = rememberCoroutineScope()

    DisposableEffect(viewLifecycleOwner) {
        val observer = Observer<T> { value -> block(value, scope) }
        observe(viewLifecycleOwner, observer)

        onDispose { removeObserver(observer) }
    }
}
