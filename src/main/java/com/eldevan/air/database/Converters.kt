/*
 * Supplies a Gson instance, resolved lazily through Koin, to the database's registered converter
 * class.
 */
package com.eldevan.air.database

import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.inject

class Converters : KoinComponent {

    internal val gson: Gson by inject()
}
