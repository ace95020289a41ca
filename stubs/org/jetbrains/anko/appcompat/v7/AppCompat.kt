// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko.appcompat.v7

import android.view.ViewManager
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.toolbar(init: Toolbar.() -> Unit = {}): Toolbar =
    ankoView({ Toolbar(it) }, 0, init)

inline fun ViewManager.switchCompat(init: SwitchCompat.() -> Unit = {}): SwitchCompat =
    ankoView({ SwitchCompat(it) }, 0, init)
