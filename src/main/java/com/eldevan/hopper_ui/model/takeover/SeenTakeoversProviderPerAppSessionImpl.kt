/*
 * Records takeover views in one in-memory list held by the companion object, so all instances
 * share it and it lasts only while the process runs.
 */
package com.eldevan.hopper_ui.model.takeover

internal class SeenTakeoversProviderPerAppSessionImpl : SeenTakeoversProvider {
        override fun isSeen(id: String): Boolean = super.isSeen(id)

        override fun setSeen(id: String) {
            seenTakeovers.add(id)
        }

        /**
         * Duplicates count: two setSeen calls for one id give 2.
         */
        override fun seenCount(id: String): Int =
            seenTakeovers.filter { it == id }.size

        companion object {
            private val seenTakeovers = mutableListOf<String>()
        }
    }
