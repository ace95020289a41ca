/*
 * Drives the loading overlay of a HopperCoreActivity from a progress value, which is clamped to
 * 0..1 and scaled into an opacity. A zero opacity requests Hide; any other requests Show with
 * defaults when the fragment is missing or hidden. Other activity types are ignored.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import kotlin.math.abs

class LoadingProgressListener(private val activity: FragmentActivity) : (Number) -> Unit {

    override fun invoke(progress: Number) {
        val floatProgress = progress.toFloat()
        val hopperActivity = activity as? HopperCoreActivity
        hopperActivity?.run {
            // For example, 0.5 gives about 0.449, and 2 clamps to 1, giving 0.898.
            val opacity = floatProgress.coerceIn(0.0f .. 1.0f) * 0.8980392f
            val fragment = this.findLoadingFragment()
            fragment?.setOpacity(opacity)

            if (abs(opacity - 0.0f).toDouble() < 0.0001) {
                loadingFragmentActionsSubject.onNext(HopperCoreActivity.LoadingFragmentActions.Hide)
            } else {
                if (fragment == null || !fragment.isVisible) {
//                    Show with defaults
                    loadingFragmentActionsSubject.onNext(HopperCoreActivity.LoadingFragmentActions.Show(null, null, null))
                }

            }
        }
    }
}
