/*
 * Sealed effect set whose only case, LoadComplete, carries no data.
 */
package com.eldevan.mountainview.air.selfserve.chat

sealed class ConversationSyncEffect {
    object LoadComplete : ConversationSyncEffect()
}
