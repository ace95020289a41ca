/*
 * Data binding adapters that fill the shop header from a State: any state carrying a title sets
 * the text, while the progress bar and step counter are shown only for State.Progress and hidden
 * for every other state, including null.
 */
package com.eldevan.air.pricefreeze.shop

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.eldevan.air.pricefreeze.R

object Bindings {

    @BindingAdapter("title")
    @JvmStatic
    fun title(textView: TextView, state: State?) {
        com.eldevan.databinding.Bindings.safeText(textView, (state as? HasTitle)?.title)
    }

    @BindingAdapter("progress")
    @JvmStatic
    fun progress(progressBar: ProgressBar, state: State?) {
        if (state !is State.Progress) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.max = state.totalSteps
            progressBar.progress = state.currentStep
            progressBar.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("steps")
    @JvmStatic
    fun steps(textView: TextView, state: State?) {
        if (state !is State.Progress) {
            textView.visibility = View.GONE
        } else {
            // currentStep and totalSteps are passed as format arguments in that order, so a
            // round-trip outbound pick supplies 1 and 2.
            textView.text = textView.context.getString(R.string.price_freeze_shop_steps, state.currentStep, state.totalSteps)
            textView.visibility = View.VISIBLE
        }
    }
}
