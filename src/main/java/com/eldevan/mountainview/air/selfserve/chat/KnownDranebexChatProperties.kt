/*
 * Lists the chat property keys this module uses; note that EventNameStr reads the "funnelTypeStr"
 * key.
 */
package com.eldevan.mountainview.air.selfserve.chat

internal enum class KnownDranebexChatProperties(val key: String) {
    RequestTypeStr(key = "requestTypeStr"),
    AirPfRequestTypeStr(key = "airPfRequestTypeStr"),
    HotelsUserRequestTypeStr(key = "hotelsUserRequestTypeStr"),
    EventNameStr(key = "funnelTypeStr"),
    UserIdFieldStr(key = "userIdStr"),
}
