/*
 * Supplies data-binding attributes for the autocomplete screen: showing a location list, focusing
 * a field with the keyboard, and reporting which input gained focus.
 */
package com.eldevan.ground.autocomplete

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.androidktx.getInputMethodManager
import com.eldevan.ground.autocomplete.State.AutocompleteListItem
import com.eldevan.ground.autocomplete.State.InputType

@Suppress("unused")
object Bindings {

    @BindingAdapter("locations")
    @JvmStatic
    fun autocompleteLocations(view: RecyclerView, labels: List<AutocompleteListItem>?) {
        // A null or empty list hides the RecyclerView instead of showing an empty list.
        if (labels.isNullOrEmpty()) {
            view.isVisible = false
            return
        }
        view.isVisible = true

        // Reuses the existing adapter so each new binding diffs against the previous list; an
        // adapter is created and attached only the first time.
        val adapter = view.adapter as? AutocompleteAdapter
                ?: AutocompleteAdapter().also { view.adapter = it }
        // Scrolling runs after the diff is committed, so new results start at the top.
        adapter.submitList(labels) {
            view.scrollToPosition(0)
        }
    }

    @BindingAdapter("requestFocusWithKeyboard")
    @JvmStatic
    fun requestFocusWithKeyboard(view: EditText, isFocused: Boolean?) {
        // Null or false does nothing; this method never clears focus or hides the keyboard.
        if (isFocused != true) {
            return
        }

        if (!view.isFocused) {
            view.requestFocus()
        }

        val imm = view.context.getInputMethodManager()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @BindingAdapter("focusCallback", "inputType")
    @JvmStatic
    fun handleFocus(view: EditText, focusCallback: ((InputType) -> Unit)?, inputType: InputType?) {
        val safeFocusCallback = focusCallback ?: return
        val safeInputType = inputType ?: return

        view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) return@OnFocusChangeListener
            safeFocusCallback(safeInputType)
        }
    }
}
