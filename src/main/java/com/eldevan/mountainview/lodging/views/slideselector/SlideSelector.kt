/*
 * Builds a selector that inflates one equally weighted item per option and moves a start and an
 * end guideline to bracket the chosen item. setOptions must run first: it fills the options, makes
 * each item's click call setSelection, then applies the initial choice. setSelection turns the
 * option's index into two guideline fractions and animates both together over 300 ms from the
 * stored fractions. It tells the listener at once, before the animation finishes.
 */
package com.eldevan.mountainview.lodging.views.slideselector

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.eldevan.mountainview.lodging.databinding.ItemSelectionSlideSelectorBinding
import com.eldevan.mountainview.lodging.databinding.ViewSlideSelectorBinding
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice

/** A layout which allows user to choose between a fixed number of options with nice sliding animation */
class SlideSelector : FrameLayout {

    interface OnSelectionChangedListener {
        fun onSelectionChanged(index: Int, selection: SingleChoice)
    }

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Last fraction set on the start guideline, updated every frame, so the next animation begins
     * from where the guideline actually is.
     */
    private var startGuidelinePercent: Float = 0f
        private set
    private var endGuidelinePercent: Float = 0f
        private set
    private val binding: ViewSlideSelectorBinding
    private var options: List<SingleChoice> = emptyList()
    var listener: OnSelectionChangedListener? = null
    private var selection: SingleChoice? = null
    /**
     * Running animation, kept so a new selection can cancel it before starting another.
     */
    private var animatorSet: AnimatorSet? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewSlideSelectorBinding.inflate(layoutInflater, this, true)
    }

    fun setOptions(options: List<SingleChoice>, selection: SingleChoice) {
        this.options = options
        binding.optionsLayout.removeAllViews()
        // A weightSum equal to the count, with weight 1 per item, gives each item 1/size of the
        // space, matching the pitch used in setSelection.
        binding.optionsLayout.weightSum = options.size.toFloat()
        options.forEach { option ->
            val rbinding = ItemSelectionSlideSelectorBinding.inflate(
                layoutInflater,
                binding.optionsLayout,
                true
            )
            rbinding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { this.weight = 1f }
            rbinding.item = option
            // Each item selects its own option, so taps go through the same animation path.
            rbinding.root.setOnClickListener { setSelection(option) }
        }
        // The first call animates from 0, since the stored fractions start there.
        setSelection(selection)
    }

    private fun setSelection(selection: SingleChoice) {
        this.selection = selection
        // The option is found by equality in the current list.
        val newIndex = options.indexOf(selection)
        val pitch = 1f / options.size
        // With 4 options and index 2, pitch is 0.25, so newStart is 0.5 and newEnd is 0.75.
        val newStart = newIndex * pitch
        val newEnd = newStart + pitch

        // Animates from the current guideline values, starting at 0 for the first call.
        val currentStart = startGuidelinePercent
        val currentEnd = endGuidelinePercent
        // The current values are read before cancelling because cancel also reports end to the old
        // listener, which would overwrite the stored fractions with the old targets.
        animatorSet?.cancel()
        val startAnimator = ValueAnimator.ofFloat(currentStart, newStart)
        val endAnimator = ValueAnimator.ofFloat(currentEnd, newEnd)

        startAnimator.addUpdateListener { animation ->
            startGuidelinePercent = animation.animatedValue as Float
            binding.startGuideline.setGuidelinePercent(animation.animatedValue as Float)
        }

        endAnimator.addUpdateListener { animation ->
            endGuidelinePercent = animation.animatedValue as Float
            binding.endGuideline.setGuidelinePercent(animation.animatedValue as Float)
        }

        AnimatorSet().apply {
            playTogether(startAnimator, endAnimator)
            // The duration applies to both child animators, so both edges move in step.
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // The stored percents follow the animation, so the next selection animates from
                // these values.
                override fun onAnimationEnd(animation: Animator) {
                    startGuidelinePercent = newStart
                    endGuidelinePercent = newEnd
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}

            })
            animatorSet = this
            start()
        }
        // The listener fires right away, not when the animation ends.
        listener?.onSelectionChanged(newIndex, selection)
    }


}
