/*
 * Data-binding adapter showing a list's selected string in a TextView.
 */
package com.eldevan.selfserve

import android.widget.TextView
import androidx.databinding.BindingAdapter

object Bindings {

    @JvmStatic
    @BindingAdapter(value = ["values", "selection"], requireAll = true)
    fun setPickerSelection(view: TextView, values: List<String>?, selection: Int?) {
        // An index outside the list, such as 3 for a three-item list, or any null input, shows
        // empty text.
        if (selection != null && values != null && (selection in 0 until values.size)) {
            view.text = values[selection]
        } else {
            view.text = ""
        }
    }
}
