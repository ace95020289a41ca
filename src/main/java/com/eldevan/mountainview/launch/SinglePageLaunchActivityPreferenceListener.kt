/*
 * Watches shared preferences and, when a key ending in wallet-animation changes, pushes the
 * current wallet-animation setting to the view model state's callback.
 */
package com.eldevan.mountainview.launch

import android.content.SharedPreferences

class SinglePageLaunchActivityPreferenceListener(private val owner: SinglePageLaunchActivity) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key compares as false and is ignored.
        if (key?.endsWith("wallet-animation") == true) {
            val state = owner.viewModel.state.value
            state?.onAnimationStateChange?.invoke(owner.settings.shouldAnimateWallet())
        }
    }
}
