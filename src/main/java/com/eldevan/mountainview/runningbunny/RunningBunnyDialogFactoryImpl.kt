/*
 * Implements RunningBunnyDialogFactory by handing each argument set unchanged to the matching
 * RunningBunnyDialogImpl constructor.
 */
package com.eldevan.mountainview.runningbunny

import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

class RunningBunnyDialogFactoryImpl : RunningBunnyDialogFactory {

    /**
     * This resource-id overload takes no behavior, because that constructor always uses Modal.
     */
    override fun create(
        bunnyId: String,
        message: Int?,
        canBeLonger: Boolean,
    ): RunningBunnyDialogImpl = RunningBunnyDialogImpl(bunnyId, message, canBeLonger)

    override fun create(
        bunnyId: String,
        message: String?,
        canBeLonger: Boolean,
        behavior: Loader.Behavior,
    ): RunningBunnyDialogImpl = RunningBunnyDialogImpl(bunnyId, message, canBeLonger, behavior)
}
