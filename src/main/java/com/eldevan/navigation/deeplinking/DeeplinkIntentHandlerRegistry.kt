package com.eldevan.navigation.deeplinking

import com.eldevan.navigation.IntentHandler

/**
 * The intent handlers a deep link is offered to, in order; the first that can handle an intent
 * takes it.
 */
class DeeplinkIntentHandlerRegistry(val handlers: List<IntentHandler>)
