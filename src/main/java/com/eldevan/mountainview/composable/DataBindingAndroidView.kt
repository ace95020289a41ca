package com.eldevan.mountainview.composable

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * A ViewDataBinding receiver lambda fits any (T) -> Unit default, because T extends
 * ViewDataBinding.
 */
val NoOpUpdate: ViewDataBinding.() -> Unit = {}

/**
 * A composable function that provides a wrapper around [AndroidViewBinding] that automatically executes the binding's pending bindings
 */
@Composable
fun <T : ViewDataBinding> DataBindingAndroidView(
    factory: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) -> T,
    modifier: Modifier = Modifier,
    /** The callback to be invoked when [AndroidViewBinding] is being reused. */
    onReset: (T) -> Unit = NoOpUpdate,
    /** The callback to be invoked when [AndroidViewBinding] composable goes into the recycle pool. */
    onRelease: (T) -> Unit = NoOpUpdate,
    /** The callback to be invoked after the layout is inflated. */
    update: (T) -> Unit = NoOpUpdate,
) {
    val context = LocalContext.current
    // Remembered wrappers keep the lambdas stable, so they change only when the caller passes a
    // new callback.
    AndroidViewBinding(
        factory = remember(factory) {
            { inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
                factory(inflater, parent, attachToParent)
            }
        },
        modifier = modifier,
        onReset = remember<T.() -> Unit>(onReset) { { onReset(this) } },
        onRelease = remember<T.() -> Unit>(onRelease) { { onRelease(this) } },
        update = {
            update(this)
            val activity = context.findActivity()
            // Skip pending bindings once the fragment state has been saved
            if (activity == null || !activity.supportFragmentManager.isStateSaved) {
                // Applies pending changes now instead of on the next frame, so the view matches
                // update's changes right away. Skipped after state save; with no FragmentActivity
                // it always runs.
                executePendingBindings()
            }
        }
    )
}

/**
 * Unwraps ContextWrapper layers until a FragmentActivity is found; null when the chain ends
 * without one.
 */
private tailrec fun Context.findActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
