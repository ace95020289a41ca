/*
 * Shows the price filter as a data-bound layout whose item is the latest state, plus a range
 * slider. The slider sends user moves to the view model as intents, and the view model's one-off
 * effects configure it, reset it or hide the view. Nothing is rendered and no slider move is
 * posted until setViewModel wires both directions.
 */
package com.eldevan.mountainview.lodging.filter.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewPriceFilterBinding
import com.eldevan.mountainview.lodging.views.slider.OnRangeSliderMoveListener
import com.eldevan.mountainview.lodging.views.slider.RangeSlider2dView

class PriceFilterView : FrameLayout {

    /**
     * Inflated and attached to this layout when the view is constructed; render writes each new
     * state into this binding.
     */
    private val priceFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_price_filter, this, true) as ViewPriceFilterBinding

    /**
     * Only constructors that take attributes exist, so the view comes from XML or an explicit
     * AttributeSet; this one uses no default style.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Each call registers another state observer and another effect observer and replaces the
     * slider listener, so call it once per view.
     */
    fun setViewModel(priceFilterViewModel: PriceFilterViewModel, lifecycleOwner: LifecycleOwner) {
        priceFilterViewModel.state.observe(lifecycleOwner, Observer { render(it) })
        priceFilterViewModel.effect.observe(lifecycleOwner, Observer { consume(it) })

        findViewById<RangeSlider2dView>(R.id.price_filter_slider).onSliderMoveListener = (object : OnRangeSliderMoveListener {
            // Every new thumb position becomes one intent, while onThumbPlaced posts nothing.
            override fun onNewPosition(minValue: Long, maxValue: Long) {
                priceFilterViewModel.postIntent(PriceFilterViewModelMvi.Action.SliderMoved(minValue, maxValue))
            }

            override fun onThumbPlaced(minValue: Long, maxValue: Long) {}
        })
        findViewById<RangeSlider2dView>(R.id.price_filter_slider).switchOnThrottle(lifecycleOwner)
    }

    private fun render(state: PriceFilterViewModelMvi.State) {
        priceFilterBinding.item = state
    }

    private fun consume(effect: PriceFilterViewModelMvi.Effect) {
        when (effect) {
            is PriceFilterViewModelMvi.Effect.ConfigureSlider -> {
                // The range is set before the thumbs are placed, so the initial selection is
                // applied against the new bounds.
                findViewById<RangeSlider2dView>(R.id.price_filter_slider).reconfigure(effect.minSliderValue, effect.maxSliderValue)
                findViewById<RangeSlider2dView>(R.id.price_filter_slider).repositionThumbs(effect.initialMinSelection, effect.initialMaxSelection)
            }
            is PriceFilterViewModelMvi.Effect.HideFilter -> {
                // Hides the whole view, not just the slider, and removes it from layout.
                visibility = View.GONE
            }
            is PriceFilterViewModelMvi.Effect.SliderReset -> {
                findViewById<RangeSlider2dView>(R.id.price_filter_slider).reset()
            }
        }
    }
}
