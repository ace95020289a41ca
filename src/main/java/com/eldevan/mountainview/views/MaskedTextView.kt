/*
 * Shows its text with asterisks in place of some or all of its characters. Both constructors read
 * the mask direction and count from XML attributes through init. onAttachedToWindow then replaces
 * the current text with the result of doMask, so the masking happens when the view is attached and
 * not on each setText.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eldevan.mountainview.core.R

class MaskedTextView : AppCompatTextView {
    private var maskCount = MASK_COUNT_NOT_SET
    private lateinit var direction: Direction

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedTextView)
        try {
            // The attribute is an ordinal into Direction, and with none set it is 0, which is
            // START.
            direction = Direction.values()[typedArray.getInt(R.styleable.MaskedTextView_markDirection, 0)]
            maskCount = typedArray.getInt(R.styleable.MaskedTextView_maskCount, MASK_COUNT_NOT_SET)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val text = getText()
        setText(doMask(text, maskCount, direction))
    }

    enum class Direction {
        START, END
    }

    companion object {
        const val MASK_COUNT_NOT_SET = -1

        /**
         * Without a positive count, the whole text becomes stars. Otherwise the first maskCount
         * characters are replaced, or the last ones for END, by reversing before and after. The
         * replacement is always maskCount stars, so ("123456", 2, END) gives "1234**", while
         * ("12", 4, START) gives "****".
         */
        fun doMask(maskText: CharSequence, maskCount: Int, maskDirection: Direction): CharSequence {
            if (maskCount == MASK_COUNT_NOT_SET || maskCount <= 0) {
                return "*".repeat(maskText.length)
            } else {
                var text = maskText
                if (maskDirection == Direction.END) {
                    text = text.reversed()
                }
                text = text.replaceRange(0, text.length.coerceAtMost(maskCount), "*".repeat(maskCount))
                if (maskDirection == Direction.END) {
                    text = text.reversed()
                }
                return text.toString()
            }
        }
    }
}
