/*
 * Gives remote UI flows access to the activity's clipboard and exposes scroll requests as a
 * stream. Because scrollToObservable is a PublishSubject, a subscriber receives only the ScrollTo
 * effects emitted after it subscribed. Copying labels the clip with a string resource, and reading
 * returns the text of the first clip item.
 */
package com.eldevan.mountainview.remoteui.system

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.play.R
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import io.reactivex.subjects.PublishSubject

internal class SystemActionsHandlerImpl(
    private val activity: HopperCoreActivity
) : SystemActionsHandler {

    override val scrollToObservable: PublishSubject<FlowSideEffect.SystemActions.ScrollTo> = PublishSubject.create()

    /**
     * This is resolved on the first read and then reused for the activity's lifetime.
     */
    private val clipboardManager by lazy {
        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * The service is looked up on every copy, and the copy is silently skipped if the lookup is
     * not a ClipboardManager.
     */
    override val copyToClipboard: (value: String?) -> Unit = { value ->
        activity.getSystemService(Context.CLIPBOARD_SERVICE)
                .let { it as? ClipboardManager }
                ?.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.copied_from_hopper), value))
    }

    /**
     * Returns null when there is no primary clip or its first item has no text, and toString drops
     * any styling.
     */
    override fun readFromClipboard(): String? {
        return if (clipboardManager.hasPrimaryClip())
            clipboardManager.primaryClip?.getItemAt(0)?.text?.toString() else null
    }
}
