/*
 * Reads and increments per-id takeover view counts through the settings provider; isSeen comes
 * from the interface default, true once the count exceeds zero.
 */
package com.eldevan.hopper_ui.model.takeover

internal class SeenTakeoversProviderPerAppInstallImpl(
            private val settingsProvider: TakeoverSettingsProvider
        ) : SeenTakeoversProvider {

        override fun setSeen(id: String) =
            settingsProvider.increaseTakeoverSeenCount(id)

        override fun seenCount(id: String): Int =
            settingsProvider.takeoverSeenCount(id)
    }
