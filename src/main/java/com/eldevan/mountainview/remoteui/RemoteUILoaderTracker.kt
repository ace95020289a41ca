/*
 * Adapts a Tracker into the loader fragment's dialog tracker, with every other Tracker call
 * delegated to the wrapped instance. Of the dialog callbacks, only trackDialog reports anything:
 * it sends a MODAL_ALERT event with the dialog labels and the cause's class, message and full
 * stack trace. When the cause is a DetailedServerException, its title and code are added as well.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.common.loader.LoaderFragment
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import java.io.PrintWriter
import java.io.StringWriter

class RemoteUILoaderTracker(tracker: Tracker) : LoaderFragment.Tracker, Tracker by tracker {
    override fun trackDialogCanceled() {
    }

    override fun trackDialog(
        cause: Throwable,
        title: String?,
        message: String?,
        primaryLabel: String?,
        secondaryLabel: String?
    ) {
        var eventBuilder = AirMixpanelEvent.MODAL_ALERT.contextualize()
            .put("Description", message)
            .put("primary_button", primaryLabel)
            .put("secondary_button", secondaryLabel)
            .put("exceptionType", cause::class.java.toString())
            .put("exceptionMessage", cause.message)

        // printStackTrace writes into this buffer, turning the trace into a single string
        // property.
        val stackTrace = StringWriter()
        cause.printStackTrace(PrintWriter(stackTrace))
        eventBuilder = eventBuilder.put("exceptionStackTrace", stackTrace.toString())

        (cause as? DetailedServerException)?.let {
            eventBuilder.put("title", it.title)
            // The exception's code is sent under the key "type".
            eventBuilder.put("type", it.code)
        }

        // Calls track on the wrapped Tracker through delegation.
        track(eventBuilder)
    }

    override fun trackDialogPrimaryChoice() {
    }

    override fun trackDialogSecondaryChoice() {
    }
}
