/*
 * Lets layouts attach swipe callbacks to a ViewGroup through data binding.
 */
package com.eldevan.mountainview.listeners

import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@Suppress("NullabilityAnnotationsCheck")
object Bindings {

    @JvmStatic
    @BindingAdapter(value = ["onSwipeProgress", "onSwipeCompleted"], requireAll = false)
    fun onSwipeListeners(
        view: ViewGroup,
        onSwipeProgress: ((Float) -> Unit)?,
        onSwipeCompleted: (() -> Unit)?
    ) {
        view.setOnSwipeListener(onSwipeProgress, onSwipeCompleted)
    }
}
