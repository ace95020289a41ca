/*
 * A FrameLayout that inflates the date selector state layout and sets up its begin and end fields
 * from XML attributes. It exposes the binding, the formatter and the default labels publicly
 * because DateSelectorStateUpdater reads them to restyle and relabel the same fields later. All
 * setup happens once, in the init block.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.internal.zza
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.ViewDateSelectorStateBinding

class DateSelectorStateView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val calendarFormatter: CalendarFormatter = CalendarFormatter(context)
    val binding: ViewDateSelectorStateBinding
    val defaultBeginLabel: String
    val defaultEndLabel: String

    init {
        // With attachToRoot set to true, the inflated layout is added as a child of this view.
        binding = DataBindingUtil.inflate<ViewDateSelectorStateBinding>(LayoutInflater.from(context), R.layout.view_date_selector_state, this, true)!!
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateSelectorStateView)
        // The attribute value is used when it is non-null; otherwise the string resource supplies
        // the label.
        defaultBeginLabel = zza.getStringFromTypedArray(typedArray, R.styleable.DateSelectorStateView_beginLabel)
                ?: context.getString(R.string.label_calendar_begin)
        defaultEndLabel = zza.getStringFromTypedArray(typedArray, R.styleable.DateSelectorStateView_endLabel)
                ?: context.getString(R.string.label_calendar_end)
        // An unset icon attribute falls back to the platform up and down arrow drawables.
        val beginIcon = typedArray.getResourceId(R.styleable.DateSelectorStateView_beginIcon, android.R.drawable.arrow_up_float)
        val endIcon = typedArray.getResourceId(R.styleable.DateSelectorStateView_endIcon, android.R.drawable.arrow_down_float)
        binding.viewDateBeginState.text = defaultBeginLabel
        // The icon goes on the left only, since the zero IDs leave top, right and bottom without a
        // drawable.
        binding.viewDateBeginState.setCompoundDrawablesWithIntrinsicBounds(beginIcon, 0, 0, 0)
        binding.viewDateEndState.text = defaultEndLabel
        binding.viewDateEndState.setCompoundDrawablesWithIntrinsicBounds(endIcon, 0, 0, 0)
        // Recycling must come after every read, because the TypedArray must not be used once it is
        // recycled.
        typedArray.recycle()
    }
}
