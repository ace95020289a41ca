/*
 * Gives Datadog RUM a component predicate that tracks every Activity, naming it through
 * ImportantForRum when the Activity implements it. The companion adds static helpers: a composable
 * that renders a lazy layout item inside saved-state scope, and a device-manufacturer check. Class
 * and companion share no state.
 */
package io.noties.markwon.syntax

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import com.datadog.android.rum.tracking.ComponentPredicate
import com.eldevan.rum.ImportantForRum
import java.util.Locale

class SyntaxHighlightNoOp : ComponentPredicate<Activity> {

    /**
     * Returning true for every Activity means no screen is filtered out.
     */
    override fun accept(component: Activity): Boolean {
        return true
    }

    override fun getViewName(component: Activity): String? {
        // Activities not implementing ImportantForRum get a null name.
        return if (component is ImportantForRum) (component).meaningfulName else null
    }

    companion object {
        // Renders one lazy layout item inside the state holder's provider, keyed by the item key.
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                // The holder parameter is typed Any, so the cast above throws ClassCastException
                // when anything other than a SaveableStateHolder is passed.
                itemProvider.Item(index, key)
            }
        }

        /**
         * Locale.ENGLISH keeps the lowercasing independent of the device locale, so the comparison
         * with the two literals holds even under locales such as Turkish.
         */
        @JvmStatic
        fun isDateInputKeyboardMissingSeparatorCharacters() = Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge"
                || Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"
    }
}
