// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko.cardview.v7

import android.view.ViewManager
import androidx.cardview.widget.CardView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.cardView(init: CardView.() -> Unit = {}): CardView =
    ankoView({ CardView(it) }, 0, init)
