package com.eldevan.mountainview.views

import android.view.MotionEvent
import android.widget.EditText
import rx.subjects.PublishSubject

/**
 * Taps on the left and right compound drawables of an edit text; other taps reach the text as
 * usual.
 */
class DrawableClicks(editText: EditText) {
    val left: PublishSubject<Void?> = PublishSubject.create()
    val right: PublishSubject<Void?> = PublishSubject.create()

    init {
        editText.setOnTouchListener { _, event ->
            val drawables = editText.compoundDrawables
            val subject = when {
                event.action != MotionEvent.ACTION_UP -> null
                drawables[0] != null && event.x <= editText.totalPaddingLeft -> left
                drawables[2] != null && event.x >= editText.width - editText.totalPaddingRight -> right
                else -> null
            }
            subject?.onNext(null)
            subject != null
        }
    }
}
