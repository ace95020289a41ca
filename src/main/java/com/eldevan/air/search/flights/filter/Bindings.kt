/*
 * Binding helpers that fill the flight filter views from filter data. Airport items become
 * inflated rows in a container and also drive a summary checkbox, while a RangeSlider is mapped
 * onto indexes of a tick label list, reporting integer ranges to a callback and mirroring the
 * thumb labels into two text views.
 */
@file:JvmName("Bindings")

package com.eldevan.air.search.flights.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import com.eldevan.air.search.databinding.ItemFlightFilterAirportBinding
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.safeText

// The root's tag holds the hash of the last bound list, so an unchanged list is not inflated again.
fun airportFilters(root: LinearLayout, airports: List<AirportFilterItem>?) {

    if (airports.isNullOrEmpty()) {
        root.visibility = View.GONE
        root.tag = airports?.hashCode() ?: 0
        root.removeAllViews()

        return
    }

    // A matching hash means the rows already show this list, so they are kept.
    if (airports.hashCode() == root.tag) return

    root.visibility = View.VISIBLE
    root.tag = airports.hashCode()
    root.removeAllViews()

    val inflater = LayoutInflater.from(root.context)

    for (airport in airports) {

        val binding = ItemFlightFilterAirportBinding.inflate(
            inflater,
            root,
            false
        )

        binding.item = airport

        // Tapping anywhere on the row toggles its checkbox.
        binding.root.setOnClickListener {
            binding.checkbox.performClick()
        }

        root.addView(binding.root)
    }
}

fun allAirportsCheckedBox(checkbox: CheckBox, airports: List<AirportFilterItem>?) {

    fun areAllChecked(): Boolean {

        if (airports == null) return false

        // takeWhile stops at the first unchecked item: [true, false, true] gives 1 against 3,
        // while an empty list gives 0 == 0, so true.
        return airports.takeWhile { it.defaultValue }
            .size == airports.size
    }

    checkbox.isChecked = areAllChecked()
}

fun rangeSliderSetup(
    root: RangeSlider,
    tickFormat: List<TextState>?,
    valueFrom: Int?,
    valueTo: Int?,
    leftLabel: TextView?,
    rightLabel: TextView?,
    onValueChange: Function2<Int, Int, Unit>?
) {

    // Skipped mid-drag so a rebind does not reset the thumbs.
    if (root.isPressed) return
    // Drops the previous bind's listener so callbacks do not stack.
    root.clearOnChangeListeners()

    // Each tick index is one step: five ticks with valueFrom 0 give valueTo 4, and null or one
    // tick gives valueFrom + 1.
    root.valueTo = tickFormat?.lastIndex?.toFloat()?.takeIf { it > root.valueFrom }
        ?: (root.valueFrom + 1f)

    root.stepSize = 1f

    root.values = listOf(
        valueFrom?.toFloat() ?: root.valueFrom,
        valueTo?.toFloat() ?: root.valueTo
    )

    fun safeText(content: TextState?, textView: TextView?) {

        textView ?: return

        textView.safeText(textState = content)
    }

    // Label for the thumb at the given index; an out-of-range tick yields an empty visible text.
    fun initialText(index: Int): TextState? {

        tickFormat ?: return null

        val value = root.values.getOrElse(index) { 0f }.toInt()

        return tickFormat.getOrElse(value) { TextState.Value("", Visibility.Visible) }
    }

    fun rangeTexts(values: IntArray, tickFormat: List<TextState>?) = values.map {

        tickFormat?.getOrNull(it)
    }

    safeText(initialText(0), leftLabel)
    safeText(initialText(1), rightLabel)

    // Attached after the values are set, so the initial values are not reported.
    root.addOnChangeListener { slider, _, _ ->

        val values = slider.values.map { it.toInt() }.toIntArray()
        val (from, to) = values

        onValueChange?.invoke(from, to)

        // Unlike initialText, an index with no tick gives null here.
        val (fromValue, toValue) = rangeTexts(values = values, tickFormat = tickFormat)

        safeText(fromValue, leftLabel)
        safeText(toValue, rightLabel)
    }
}
