package com.eldevan.mountainview.lodging.binding

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil

import com.eldevan.androidktx.LinearLayoutAdapter
import com.eldevan.mountainview.core.ktx.R

class ProtectionBundleChoicesListSetup(
    val diffItemCallback: DiffUtil.ItemCallback<Any>,
    val setupLayout: LinearLayout,
    val inflater: LayoutInflater,
    val linearLayout: LinearLayout
) : () -> Any? {

    override fun invoke(): Any =
        LinearLayoutAdapter(
            diffItemCallback,
            ProtectionBundleChoicesItemFactory(inflater, linearLayout),
            ProtectionBundleChoicesItemBinder(),
            setupLayout
        ).also {
            // Stores the adapter as a tag on setupLayout under R.id.linearLayoutAdapter, so code
            // holding only that view can look it up later.
            setupLayout.setTag(R.id.linearLayoutAdapter, it)
        }

}
