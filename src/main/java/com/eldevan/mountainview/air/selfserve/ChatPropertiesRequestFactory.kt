/*
 * Turns a user into a call to the client's chat API for chat properties, sending the user id, the
 * given id and the name.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.common.selfserve.chat.NamedChatPropertiesRequest
import com.eldevan.user.User

class ChatPropertiesRequestFactory(
  private val id: String?,
  private val name: String,
  private val client: SelfServeClient
) : (User) -> Any {

  override fun invoke(traits: User): Any {
    val request = NamedChatPropertiesRequest(
      traits.id.value,
      id ?: "00000000-0000-0000-0000-000000000000",
      name
    )
    // Whatever the chat API call returns is passed back untyped as Any.
    return client.chatApi.getChatProperties(request)
  }

}
