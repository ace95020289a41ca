package com.eldevan.mountainview.views.loading

import org.joda.time.DateTime

class Loader {
    class LifecycleMonitor {
        /**
         * Null until a start time is assigned, so readers must handle the unset case.
         */
        var startTime: DateTime? = null
    }

    interface LifecycleTracker {
        fun onLoaderOpened(id: String, cancelable: Boolean)
        /**
         * Callback for when the Loader finishes and closes.
         */
        fun onLoaderClosed(id: String, cancelable: Boolean, continued: Boolean)
    }

    /**
     * How a loader answers the back button: Blocking ignores it, Cancelable is dismissed by it, and
     * Modal hands it on to the host activity.
     */
    enum class Behavior {
        Blocking, Cancelable, Modal
    }

    object Globals {
        /**
         * Shared across all loaders. Null means no id is currently stored.
         */
        var activeBunnyId: String? = null
    }

    companion object {
        @JvmField
        val DEFAULT_BEHAVIOUR = Behavior.Blocking
    }
}
