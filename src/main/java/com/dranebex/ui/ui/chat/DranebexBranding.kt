/*
 * Decides whether branding is shown: never while the scroll button is shown, otherwise as the chat
 * settings say, and shown when the settings hold no data.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult

internal object DranebexBranding : (
    KusResult<KusChatSetting>,
    ScrollButtonState
) -> Boolean {
    override operator fun invoke(
        chatSettings: KusResult<KusChatSetting>,
        showScrollButton: ScrollButtonState
    ): Boolean {
        return if (showScrollButton.shouldShowButton) {
            false
        } else {
            chatSettings.dataOrNull?.showBrandingIdentifier ?: true
        }
    }
}
