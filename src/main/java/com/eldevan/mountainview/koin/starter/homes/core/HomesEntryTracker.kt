/*
 * Declares one Koin string qualifier shared by its users.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.qualifier.StringQualifier

/**
 * JvmField lets Java read it as a static field.
 */
@JvmField
val HOMES_ENTRY_TRACKER = StringQualifier("homes_entry_tracker")
