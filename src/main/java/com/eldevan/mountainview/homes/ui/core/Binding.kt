package com.eldevan.mountainview.homes.ui.core

import android.graphics.Paint
import android.widget.TextView

import androidx.databinding.BindingAdapter

object Binding {
    @BindingAdapter("strike")
    @JvmStatic
    fun bindTextView(view: TextView, strike: Boolean) {
        // Strike-through is added to the view's existing flags, keeping anti-aliasing on as well.
        if (strike) {
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            // This clears strike-through and turns on anti-aliasing, keeping any
            // other paint flag set elsewhere.
            view.paintFlags = (view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()) or Paint.ANTI_ALIAS_FLAG
        }
    }
}
