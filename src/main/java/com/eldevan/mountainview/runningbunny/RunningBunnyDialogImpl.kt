/*
 * Concrete RunningBunnyDialog whose constructors forward to the base class and whose lifecycle
 * tracker comes from Koin, with the current activity as the injection parameter.
 */
package com.eldevan.mountainview.runningbunny

import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class RunningBunnyDialogImpl : RunningBunnyDialog {
    /**
     * Koin's inject resolves lazily, so activity is captured on the first read of tracker, not
     * when the dialog is built.
     */
    override val tracker: Loader.LifecycleTracker by inject { parametersOf(activity) }

    /**
     * Passes only the id "unknown" to the base class.
     */
    constructor() : super("unknown")

    constructor(
        bunnyId: String,
        message: Int?,
        canBeLonger: Boolean,
    ) : super(
        bunnyId,
        message,
        canBeLonger,
        Loader.Behavior.Modal,
    )

    constructor(
        bunnyId: String,
        message: String?,
        canBeLonger: Boolean,
        behavior: Loader.Behavior,
    ) : super(
        bunnyId,
        message,
        canBeLonger,
        behavior,
    )
}
