/*
 * Data-binding adapter for the checkboxOptions attribute; it pushes the list into the
 * RecyclerView's CheckboxOptionsAdapter and installs one first if none is set.
 */
package com.eldevan.mountainview.lodging.filter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

 object FilterBindingUtil {

    @JvmStatic
    @BindingAdapter("checkboxOptions")
    fun setCheckboxItems(recyclerView: RecyclerView, checkboxOptions: List<CheckboxOption>?) {
        // A null list leaves the current rows untouched.
        if(checkboxOptions == null) return
        (recyclerView.adapter as? CheckboxOptionsAdapter ?: CheckboxOptionsAdapter().also {
            recyclerView.adapter = it
        }).submitList(checkboxOptions)
    }

}
