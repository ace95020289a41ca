package com.eldevan.mountainview.fragments.debug

import org.koin.dsl.module

/**
 * Loaded with the lodging modules. ViewExperimentsActivity reads the saved experiments itself, so
 * the screen needs no definitions of its own.
 */
val viewExperimentsViewKoinModule = module {
}
