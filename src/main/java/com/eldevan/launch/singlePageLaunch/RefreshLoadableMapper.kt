/*
 * Ignores the loadable data and always maps it to the shared RefreshStateUnit function.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.loadable.LoadableData

class RefreshLoadableMapper : (LoadableData<*, *, *>) -> (SinglePageViewModelDelegate.InnerState) -> Unit by {
  RefreshStateUnit
}
