package com.eldevan.mountainview.growth.videoplayer

import org.koin.dsl.module

/**
 * Growth video player definitions, loaded by the growth starter beside the video feed module.
 * Players are built where they are shown (the feed keeps its own pool), so nothing is resolved
 * from here yet and the module declares no definitions.
 */
val videoPlayerModule = module {
}
