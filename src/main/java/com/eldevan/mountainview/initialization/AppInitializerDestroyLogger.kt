/*
 * Lazily fetches the "AppInitializer" logger; every invocation calls getLogger again.
 */
package com.eldevan.mountainview.initialization

import com.eldevan.logger.getLogger

internal val AppInitializerDestroyLogger = { getLogger("AppInitializer") }
