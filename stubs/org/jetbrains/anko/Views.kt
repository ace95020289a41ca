// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView

/*
 * Builders: each creates its view in the manager's context, runs init on it, adds it to the
 * manager and returns it.
 */

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, 0, init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it) }, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, 0, init)

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit = {}): RelativeLayout =
    ankoView({ _RelativeLayout(it) }, 0, init)

inline fun ViewManager.scrollView(init: _ScrollView.() -> Unit = {}): ScrollView =
    ankoView({ _ScrollView(it) }, 0, init)

inline fun ViewManager.horizontalScrollView(init: _HorizontalScrollView.() -> Unit = {}): HorizontalScrollView =
    ankoView({ _HorizontalScrollView(it) }, 0, init)

inline fun ViewManager.view(init: View.() -> Unit = {}): View =
    ankoView({ View(it) }, 0, init)

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0, init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0) {
        setText(text)
        init()
    }

inline fun ViewManager.textView(text: Int, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0) {
        setText(text)
        init()
    }

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0) {
        setImageResource(imageResource)
        init()
    }

inline fun ViewManager.button(init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, 0, init)

inline fun ViewManager.themedButton(theme: Int, init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, theme, init)

/**
 * [init] runs before [text] is set, so the text wins over anything init sets.
 */
inline fun ViewManager.themedButton(text: CharSequence?, theme: Int, init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, theme) {
        init()
        setText(text)
    }

inline fun ViewManager.themedEditText(theme: Int, init: EditText.() -> Unit = {}): EditText =
    ankoView({ EditText(it) }, theme, init)

inline fun ViewManager.datePicker(init: DatePicker.() -> Unit = {}): DatePicker =
    ankoView({ DatePicker(it) }, 0, init)

/**
 * Inflates [layoutId] against the manager (keeping the layout params its XML gives) and adds the
 * root to it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : View> ViewManager.include(layoutId: Int, init: T.() -> Unit = {}): T {
    val parent = this as? ViewGroup
    return ankoView({ LayoutInflater.from(it).inflate(layoutId, parent, false) as T }, 0, init)
}

/**
 * Sets the top padding and keeps the other three.
 */
fun View.setTopPadding(value: Int) = setPadding(paddingLeft, value, paddingRight, paddingBottom)
