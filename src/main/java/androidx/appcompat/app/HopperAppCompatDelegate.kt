package androidx.appcompat.app

import android.content.Context
import android.os.Bundle

import com.eldevan.mountainview.locale.resources.StringResourceProvider

/**
 * Wraps an AppCompatDelegate so the activity's base context is a HopperContextWrapper, routing
 * string lookups through stringResourceProvider.
 */
internal class HopperAppCompatDelegate(
    superDelegate: AppCompatDelegate,
    private val stringResourceProvider: StringResourceProvider
) : BaseAppCompatDelegate(superDelegate) {

    private val addRemoveDelegateLock: Any = Object()

    override fun attachBaseContext2(context: Context): Context {
        val superCtx = superDelegate.attachBaseContext2(context)
        return HopperContextWrapper(superCtx, stringResourceProvider)
    }

    override fun onCreate(bundle: Bundle?) {
        superDelegate.onCreate(bundle)
        // This is the crux of relying on the onCreate method
        // It removes the "parent" delegate from being tracked.
        // Then track our HopperAppCompatDelegate, so that updates can be passed to it, even if the superDelegate
        // does not store the updates anywhere.
        synchronized(addRemoveDelegateLock) {
            // Runs after superDelegate.onCreate so the parent's entry is there to remove, leaving
            // only this delegate in the active list.
            AppCompatDelegate.removeActivityDelegate(superDelegate)
            AppCompatDelegate.addActiveDelegate(this)
        }
    }

    override fun onDestroy() {
        // After onCreate, this delegate, not superDelegate, is the tracked one, so this is what
        // must be removed.
        superDelegate.onDestroy()
        synchronized(addRemoveDelegateLock) {
            AppCompatDelegate.removeActivityDelegate(this)
        }
    }
}
