/*
 * Acts as one of three functions chosen by classId: 0 sets up Lottie content, 1 logs a tab-bar
 * refresh failure, and any other value marks lodging cover state as loading.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate
import com.eldevan.remote_ui.databinding.ItemContentLottieBinding
import com.eldevan.remote_ui.models.components.Content

// One function object for several unrelated lambdas, selected by classId.
class RowStateOrTab(val captured: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> return setUpContentLottie(captured as Content.Lottie, o as ItemContentLottieBinding)
            1 -> {
                val delegate = captured as SinglePageViewModelDelegate
                val e = o as Throwable
                // The throwable is only logged here, not rethrown.
                delegate.logger.e("Failed to refresh tab bar", e)
                return Unit
            }
            else -> {
                val delegate = captured as LodgingCoverViewModelDelegate
                val state = o as LodgingCoverViewModelDelegate.InnerState
                // copy leaves the given state untouched, and only the copy has isLoading set;
                // whatever asChange returns is handed back.
                return delegate.asChange(state.copy(isLoading = true))
            }
        }
    }
}
