/*
 * Models a chat row as either bot text with a showFareBear flag, or user text tied to the
 * ChatOption it stands for.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

sealed class MessageItem(val message: String) {
    class FareBearMessageItem(fareBearMessage: String, val showFareBear: Boolean) :
        MessageItem(fareBearMessage)

    class UserMessageItem(userMessage: String, val chatOption: PostBookingUpgradeChatHelper.ChatOption) :
        MessageItem(userMessage)
}
