/*
 * Accepts any inner state and returns Unit without reading or changing it.
 */
package com.eldevan.launch.singlePageLaunch

object RefreshStateUnit : (SinglePageViewModelDelegate.InnerState) -> Unit by { Unit }
