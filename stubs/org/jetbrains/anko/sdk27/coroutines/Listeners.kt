// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Sets the click listener; each click runs [handler] in a new coroutine on [context]. The handler
 * has no receiver of its own, so `this` in it stays the caller's (FareTypeSelectionView reads
 * `this.viewPager` there).
 */
fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend (v: View?) -> Unit
) {
    setOnClickListener { v -> CoroutineScope(context).launch { handler(v) } }
}
