package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Initial focus state of a field: not focused.
 */
private fun FieldViewIsFocusedState(): MutableState<Boolean> =
    mutableStateOf(false, structuralEqualityPolicy())
