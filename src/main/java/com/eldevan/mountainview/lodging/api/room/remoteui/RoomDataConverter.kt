/*
 * Types a converter as a function from a Gson JsonObject to the select-room screen state.
 */
package com.eldevan.mountainview.lodging.api.room.remoteui

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import kotlin.jvm.functions.Function1

interface RoomDataConverter : Function1<JsonObject, RemoteUISelectRoomState>
