package com.eldevan.navigation.deeplinking

/**
 * The broadcast handlers of one scope; a received broadcast is handed to each of them in order.
 */
class BroadcastHandlerRegistry(val handlers: List<BroadcastHandler>)
