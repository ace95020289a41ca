package com.eldevan.mountainview.views

import com.eldevan.mountainview.runningbunny.RunningBunnyDialogImpl
import com.eldevan.mountainview.views.loading.Loader

interface RunningBunnyDialogFactory {
    /**
     * Callers that omit bunnyId get "tripCancelLoadingDialog". behavior has no default and must
     * always be passed.
     */
    fun create(
        bunnyId: String = "tripCancelLoadingDialog",
        description: String? = null,
        isCancelable: Boolean = false,
        behavior: Loader.Behavior): RunningBunnyDialogImpl

    /**
     * The same dialog with every other argument left at its default, for callers that pass only
     * the behavior.
     */
    fun create(behavior: Loader.Behavior): RunningBunnyDialogImpl = create(description = null, behavior = behavior)

    /**
     * The text-first form: text is the description and centered takes the isCancelable slot.
     */
    fun create(text: String?, centered: Boolean, behavior: Loader.Behavior): RunningBunnyDialogImpl =
        create(description = text, isCancelable = centered, behavior = behavior)

    /**
     * The dialog without a description, whose bunny view the tint styles once it is made.
     */
    fun create(bunnyId: String, tint: (RunningBunnyView) -> Unit, isCancelable: Boolean, behavior: Loader.Behavior): RunningBunnyDialogImpl =
        create(bunnyId, null as String?, isCancelable, behavior).apply { bunnyTint = tint }

    /**
     * Here description is a string resource id, not literal text.
     */
    fun create(
        bunnyId: String,
        description: Int?,
        opaque: Boolean): RunningBunnyDialogImpl
}
