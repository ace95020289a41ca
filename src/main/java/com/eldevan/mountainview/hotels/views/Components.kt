/*
 * Anko-style builders: floatingButton creates a button styled with the blue floating-button style,
 * and hintOptionalTextInputLayout adds the third-party layout through ankoView.
 */
package com.eldevan.mountainview.hotels.views

import android.view.ViewManager
import android.widget.Button
import com.eldevan.mountainview.R
import com.eldevan.mountainview.third_party.HintOptionalTextInputLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.themedButton

/**
 * The text-only overload passes an empty init block to the two-argument version declared below.
 */
internal fun ViewManager.floatingButton(text: String) = floatingButton(text) {}


internal fun ViewManager.hintOptionalTextInputLayout(init: HintOptionalTextInputLayout.() -> Unit): HintOptionalTextInputLayout =
        ankoView({ HintOptionalTextInputLayout(it) }, theme = 0, init = init)

// init runs before the text is applied
internal fun ViewManager.floatingButton(text: String, init: Button.() -> Unit): Button = themedButton(text, R.style.FloatingButtonBlue, init)
