/*
 * Implements AirBridgeManager around an injected AirBridgeApiClient, adding no members of its own.
 */
package com.eldevan.mountainview.lodging.bridge

import com.eldevan.lodging.bridge.AirBridgeApiClient
import com.eldevan.lodging.bridge.AirBridgeManager

class AirBridgeManagerImpl(
    private val client: AirBridgeApiClient,
) : AirBridgeManager
