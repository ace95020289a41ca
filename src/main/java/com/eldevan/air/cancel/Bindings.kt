/*
 * Fills a LinearLayout with one cfar_cancel_option_cell row per CFAR cancellation option through
 * data binding, and rebuilds the rows only when the bound list's hash changes.
 */
package com.eldevan.air.cancel

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.air.cancel.cfar.option.CfarCancellationOption

object Bindings {

    @JvmStatic
    @BindingAdapter("cancellationOptions")
    fun cancellationOptions(linearLayout: LinearLayout, options: List<CfarCancellationOption>?) {
        // The tag holds the hash of the last bound list so unchanged lists are not re-inflated
        if (linearLayout.tag == options.hashCode()) {
            // A null list hashes to 0, so binding null twice in a row also returns here.
            return
        }
        linearLayout.removeAllViews()
        // The tag is stored before the rows are inflated, so a later call with the same list skips
        // this work.
        linearLayout.tag = options.hashCode()

        // A null list leaves the layout empty once the old rows have been removed.
        options?.let {
            val inflater = LayoutInflater.from(linearLayout.context)
            options.forEach { option ->
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.cfar_cancel_option_cell,
                    linearLayout,
                    true
                )
                binding.setVariable(BR.item, option)
                // Runs the row's bindings now, not on the next frame, so each row shows its option
                // at once.
                binding.executePendingBindings()
            }
        }
    }
}
