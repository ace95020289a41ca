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
        fun onLoaderOpened(bunnyId: String, fullscreen: Boolean)
        /**
         * Callback for when the Loader finishes and closes.
         */
        fun onLoaderClosed(bunnyId: String, fullscreen: Boolean, isSuccess: Boolean)
    }

    object Globals {
        /**
         * Shared across all loaders. Null means no id is currently stored.
         */
        var activeBunnyId: String? = null
    }
}
