/*
 * Inflates one choice row for the LinearLayout, binds the data and keeps the binding in the root's
 * tag so ProtectionBundleChoiceBinder can rebind that row later.
 */
package com.eldevan.mountainview.lodging.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleChoiceBinding
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData

class ProtectionBundleChoiceViewFactory(
    private val inflater: LayoutInflater,
    private val linearLayout: LinearLayout,
) : (ProtectionBundleChoiceData) -> View {

    override fun invoke(data: ProtectionBundleChoiceData): View {
        val binding = FragmentProtectionBundleChoiceBinding.inflate(
            inflater,
            linearLayout,
            false
        )
        binding.choice = data
        // This tag key must match the one the binder reads, otherwise later rebinds skip this row.
        binding.root.setTag(R.id.linearLayoutChildBindings, binding)

        return binding.root

    }
}
