/*
 * Captures a row's container and layout inputs at construction, then forwards them to
 * recomposeRowView on each call, together with the Composer and Int given to that call.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.GenericComponentContainer

// Recomposes the row view with the captured arguments.
class RowContentComposable(
    val changedFlags: Int,
    val defaultFlags: Int,
    val values: PaddingValues,
    val modifier: Modifier,
    val context: LayoutContext,
    val environment: RemoteUIEnvironment,
    val container: GenericComponentContainer
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Both casts throw on null or on a wrong type.
        val composer = o as Composer
        val intValue = o1 as Int
        // The argument order differs from the constructor's: container comes first, then the
        // flags, with Composer and Int last, so keep both orders in step.
        return recomposeRowView(
            container,
            environment,
            context,
            values,
            modifier,
            changedFlags,
            defaultFlags,
            composer,
            intValue
        )
    }
}
