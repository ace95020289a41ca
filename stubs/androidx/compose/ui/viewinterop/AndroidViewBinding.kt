// Stand-in for androidx.compose.ui:ui-viewbinding (not served by any registry): only the members this app calls.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Shows the layout that [factory] inflates, inside a frame that keeps its binding. [update] runs
 * on the binding after inflation and on every recomposition.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onReset: (T.() -> Unit)? = null,
    onRelease: T.() -> Unit = {},
    update: T.() -> Unit = {}
) {
    AndroidView(
        factory = { context -> BindingFrame(context, factory) },
        modifier = modifier,
        onReset = onReset?.let { reset -> { frame: BindingFrame<T> -> frame.binding.reset() } },
        onRelease = { frame -> frame.binding.onRelease() },
        update = { frame -> frame.binding.update() }
    )
}

private class BindingFrame<T : ViewBinding>(
    context: Context,
    factory: (LayoutInflater, ViewGroup, Boolean) -> T
) : FrameLayout(context) {
    val binding: T = factory(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }
}
