/*
 * Loader fragment that hands the returned flow to the coordinator when a load succeeds. It first
 * tries to merge the flow into the current host, and starts a fresh coordinator run only when the
 * merge returns false.
 */
package com.eldevan.remote_ui.android.submit

import com.eldevan.common.loader.LoaderFragment
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.FlowLoaderViewModel

abstract class SubmitLoaderFragment : LoaderFragment() {

    protected abstract val flowCoordinator: FlowCoordinator
    protected abstract val coordinatorStarter: FlowCoordinatorStarter
    protected abstract val host: ScreenHost
    abstract val viewModel: FlowLoaderViewModel

    override fun Void.consume() = Unit

    override fun onSuccess(params: String, result: Flow) {
        if (!flowCoordinator.merge(host, result)) {
            coordinatorStarter.invoke(result)
        }
    }

    /**
     * Load failures have no effect here.
     */
    override fun onError(params: String, cause: Throwable) = Unit
}
