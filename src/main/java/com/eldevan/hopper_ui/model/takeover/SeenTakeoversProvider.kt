package com.eldevan.hopper_ui.model.takeover

interface SeenTakeoversProvider {
        /**
         * By default a takeover counts as seen once it has been seen at least once.
         */
        fun isSeen(id: String): Boolean = seenCount(id) > 0

        /**
         * Each call adds one seen occurrence; isSeen becomes true after the first.
         */
        fun setSeen(id: String)

        /**
         * Zero means never seen; any positive count makes the default isSeen true.
         */
        fun seenCount(id: String): Int
    }
