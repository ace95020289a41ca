/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.eldevan.lodging.bridge

interface AirBridgeApiClient
