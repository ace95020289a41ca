/*
 * Turns a toast navigation side effect into a custom snackbar whose body is a list of remote UI
 * components. The components go into a ComponentAdapter with a nested to-edge toast context. That
 * adapter backs an UntouchableRecyclerView, which becomes the snackbar content. The snackbar's own
 * padding and background are then cleared.
 */
package com.eldevan.remote_ui.android

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback
import com.eldevan.mountainview.views.UntouchableRecyclerView
import com.eldevan.mountainview.views.snackbar.SnackbarCustom
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.list.ComponentAdapter
import com.eldevan.remote_ui.android.views.activity.RemoteUiBindingComponent
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

fun FlowSideEffect.ToastNavigationAction.createToast(
    context: Context,
    parent: ViewGroup,
    remoteUiBindingComponent: RemoteUiBindingComponent,
    anchorView: View? = null
): SnackbarCustom {
    val componentContext = ComponentContext.Nested.ToEdge(ComponentContext.Toast)
    val componentAdapter = ComponentAdapter(
        remoteUiBindingComponent,
        componentContext
    )
    componentAdapter.submitList(components)

    // Duration is given in seconds
    val duration = (this.duration * 1000).toInt()

    val recyclerView = UntouchableRecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        clipToPadding = false
        isNestedScrollingEnabled = false
        layoutAnimation = null
        this.adapter = componentAdapter
    }

    val toast = SnackbarCustom.make(
        context,
        parent,
        recyclerView
    )

    // The seconds value is converted to milliseconds. For example, 1.5 seconds becomes 1500, and
    // toInt drops any fraction of a millisecond.
    toast.setDuration(duration)

    // Zero padding and a transparent background leave the component list to define the toast's
    // whole appearance.
    toast.view.apply {
        setPadding(0, 0, 0, 0)
        setBackgroundResource(R.color.transparent)
    }
    toast.setAnchorView(anchorView)

    val callbackDuration = object : BaseCallback<SnackbarCustom>() {
        override fun onDismissed(transientBottomBar: SnackbarCustom, event: Int) {
            super.onDismissed(transientBottomBar, event)
        }
    }
    toast.addCallback(callbackDuration)

    return toast
}
