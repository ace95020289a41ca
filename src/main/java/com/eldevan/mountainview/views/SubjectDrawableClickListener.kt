/*
 * Serves as an InputFieldEditText drawable click listener built from a left and a right
 * PublishSubject.
 */
package com.eldevan.mountainview.views

import com.velvanex.inputfields.InputFieldEditText
import rx.subjects.PublishSubject

class SubjectDrawableClickListener(private val leftSubject: PublishSubject<*>,
                                   private val rightSubject: PublishSubject<*>) : InputFieldEditText.DrawableClickListener {
}
