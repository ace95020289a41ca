/*
 * Reports loader error dialogs as a modal-alert tracking event and leaves the callbacks for the
 * dialog's choices and cancel empty. Every other Tracker call goes to the wrapped tracker, and so
 * does the event built in trackDialog.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import java.io.PrintWriter
import java.io.StringWriter

class RemoteUILoaderTrackerImpl(tracker: Tracker) :
    RemoteUILoaderTracker, Tracker by tracker {
    override fun trackDialog(
        cause: LoaderControlledError<out Throwable>,
        title: String?,
        message: String?,
        positiveBtnText: String?,
        negativeBtnText: String?
    ) {
        val wrapper =
            AirMixpanelEvent.MODAL_ALERT
                .contextualize()
                .also {
                    // The dialog's title argument is not recorded. The title key is set only from
                    // a detailed server exception further down.
                    it["Description"] = message
                    it["primary_button"] = positiveBtnText
                    it["secondary_button"] = negativeBtnText
                    // Records the runtime class of the error wrapper itself, not the class of the
                    // throwable it carries.
                    it["exceptionType"] = cause::class.java.toString()

                    // When the cause yields a throwable, its message and its full printed stack
                    // trace are added. A DetailedServerException also adds its title and code.
                    cause.castToThrowableOrNull()?.let { e ->
                        it["exceptionMessage"] = e.message

                        val sw = StringWriter().also { sw -> e.printStackTrace(PrintWriter(sw)) }
                        it["exceptionStackTrace"] = sw.toString()
                        if (e is DetailedServerException) { 
                            it["title"] = e.title
                            it["type"] = e.code
                        }
                    }
                }

        wrapper.let {
            track(it)
        }
    }

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<out Throwable>) {

    }

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<out Throwable>) {

    }

    override fun trackDialogCanceled(cause: LoaderControlledError<out Throwable>) {

    }
}

/**
 * Index-assignment form of [ContextualMixpanelWrapper.put].
 */
private operator fun ContextualMixpanelWrapper.set(key: String, value: Any?) {
    put(key, value)
}
