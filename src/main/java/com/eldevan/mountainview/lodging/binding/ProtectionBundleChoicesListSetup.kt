/*
 * Builds a LinearLayoutAdapter for protection bundle choices each time it is invoked, wiring the
 * diff callback, a view factory made from the inflater and linearLayout, a new binder, and
 * setupLayout as the host view.
 */
package com.eldevan.mountainview.lodging.binding

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil

import com.eldevan.androidktx.LinearLayoutAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData

class ProtectionBundleChoicesListSetup(
    val diffItemCallback: DiffUtil.ItemCallback<ProtectionBundleChoiceData>,
    val setupLayout: LinearLayout,
    val inflater: LayoutInflater,
    val linearLayout: LinearLayout
) : () -> LinearLayoutAdapter<ProtectionBundleChoiceData> {

    override fun invoke(): LinearLayoutAdapter<ProtectionBundleChoiceData> =
        LinearLayoutAdapter(
            diffItemCallback,
            ProtectionBundleChoiceViewFactory(inflater, linearLayout),
            ProtectionBundleChoiceBinder(),
            setupLayout
        ).also {
            // Each call creates a new adapter and overwrites this tag, so setupLayout keeps only
            // the latest adapter.
            setupLayout.setTag(R.id.linearLayoutAdapter, it)
        }

}
