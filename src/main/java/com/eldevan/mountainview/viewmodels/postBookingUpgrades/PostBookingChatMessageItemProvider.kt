/*
 * Supplies the content for each ChatState: the bot messages per state, given the previously chosen
 * option or null, the user choices for the first two states, and the echo of a selected option.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeChatHelper.ChatOption

interface PostBookingChatMessageItemProvider {

    fun messageItemsForFirstState(chatOption: ChatOption?): List<MessageItem>

    fun messageItemsForSecondState(chatOption: ChatOption?): List<MessageItem>

    fun messageItemsForThirdState(chatOption: ChatOption?): List<MessageItem>

    fun userOptionsForFirstState(): List<MessageItem>

    fun userOptionsForSecondState(): List<MessageItem>

    fun selectedUserOptionsForFirstState(chatOption: ChatOption): List<MessageItem>

    fun selectedUserOptionsForSecondState(chatOption: ChatOption): List<MessageItem>
}
