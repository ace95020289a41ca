package com.eldevan.mountainview.views

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose links answer taps once [isLinksActive] is set; a tap beside the links is
 * handled as on a plain text view, so it still reaches the view's own click listener or its parent.
 */
class LinkImprovedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isLinksActive = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val link = if (isLinksActive) linkAt(event) else null
        link ?: return super.onTouchEvent(event)
        // The link fires when the finger lifts on it; the whole gesture belongs to the link.
        if (event.actionMasked == MotionEvent.ACTION_UP) link.onClick(this)
        return true
    }

    private fun linkAt(event: MotionEvent): ClickableSpan? {
        val spanned = text as? Spanned ?: return null
        val layout = layout ?: return null
        val x = event.x.toInt() - totalPaddingLeft + scrollX
        val y = event.y.toInt() - totalPaddingTop + scrollY
        val line = layout.getLineForVertical(y)
        // A touch past the end of a line is no touch on the line's last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
