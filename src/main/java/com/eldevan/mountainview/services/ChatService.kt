/*
 * Gives the app a single shared chat instance, backed by IntercomChat.
 */
package com.eldevan.mountainview.services

object ChatService {

    val chat: GenericChat = IntercomChat()

}
