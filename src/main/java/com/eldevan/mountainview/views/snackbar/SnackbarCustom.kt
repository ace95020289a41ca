package com.eldevan.mountainview.views.snackbar

import android.content.Context
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Typed to itself so the BaseTransientBottomBar methods that return the bar return SnackbarCustom.
 */
class SnackbarCustom(
    context: Context,
    parent: ViewGroup,
    content: ViewGroup,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<SnackbarCustom>(context, parent, content, contentViewCallback) {
    companion object {

        /**
         * Shows [content] as the bar's whole view inside [parent]; the content is not animated
         * beyond the bar's own slide.
         */
        fun make(context: Context, parent: ViewGroup, content: ViewGroup): SnackbarCustom =
            SnackbarCustom(context, parent, content, SnackbarCustomCallback())
    }
}
