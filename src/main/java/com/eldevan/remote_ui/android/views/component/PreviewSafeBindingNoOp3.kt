package com.eldevan.remote_ui.android.views.component

import androidx.databinding.ViewDataBinding

/**
 * No-op binding update for PreviewSafeAndroidViewBinding.
 */
private val PreviewSafeBindingNoOp3: ViewDataBinding.() -> Unit = {}
