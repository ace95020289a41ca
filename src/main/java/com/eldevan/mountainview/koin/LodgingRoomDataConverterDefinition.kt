/*
 * Koin definition creating a RoomDataConverterImpl backed by the Gson instance registered in the
 * container, resolved without parameters.
 */
package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverterImpl
import org.koin.core.definition.Definition

internal val LodgingRoomDataConverterDefinition: Definition<RoomDataConverterImpl> = {
    RoomDataConverterImpl(gson = get<Gson>())
}
