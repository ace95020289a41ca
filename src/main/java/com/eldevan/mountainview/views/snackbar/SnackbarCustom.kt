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
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<SnackbarCustom>(context, parent, content, contentViewCallback)
