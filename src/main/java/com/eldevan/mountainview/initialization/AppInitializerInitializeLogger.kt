/*
 * Lazily fetches the "AppInitializer" logger, the same tag the destroy logger uses.
 */
package com.eldevan.mountainview.initialization

import com.eldevan.logger.getLogger

internal val AppInitializerInitializeLogger = { getLogger("AppInitializer") }
