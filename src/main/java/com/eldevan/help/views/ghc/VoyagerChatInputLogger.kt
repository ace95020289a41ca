/*
 * Returns the logger fetched under the chat input component's tag, on every call.
 */
package com.eldevan.help.views.ghc

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

object VoyagerChatInputLogger : () -> Logger {
    override fun invoke(): Logger = getLogger("VoyagerChatInputComponent")
}
