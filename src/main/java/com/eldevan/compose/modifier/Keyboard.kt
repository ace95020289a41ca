package com.eldevan.compose.modifier

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager

/**
 * Applies clearFocus when keyboard is dismissed.  If the focusable item initially requested focus (or it was requested
 * after the keyboard was dismissed,) don't clear focus until keyboard appears first.
 * This avoids focus clearing initializing before the keyboard appears.
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
  val isFocused = remember { mutableStateOf(false) }
  val keyboardAppearedSinceLastFocused = remember { mutableStateOf(false) }
  // The keyboard is watched only while focused, so an unfocused field never clears focus.
  if (isFocused.value) {
    val isImeVisible = WindowInsets.isImeVisible
    val focusManager = LocalFocusManager.current
    // Keyed on visibility so it reruns on each show or hide; a hide clears focus only after a show
    // was seen since focus was gained.
    LaunchedEffect(isImeVisible) {
      if (isImeVisible) {
        keyboardAppearedSinceLastFocused.value = true
      } else if (keyboardAppearedSinceLastFocused.value) {
        focusManager.clearFocus()
      }
    }
  }
  onFocusEvent { focusState ->
    if (isFocused.value != focusState.isFocused) {
      // Resetting on every focus change makes a new focus wait for the keyboard again.
      isFocused.value = !isFocused.value
      keyboardAppearedSinceLastFocused.value = false
    }
  }
}
