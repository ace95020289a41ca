package com.eldevan.progmerch

import com.google.gson.TypeAdapterFactory

/**
 * Base type of the Gson factory that provides the type adapters for this module's sealed classes.
 */
abstract class ProgMerchClassTypeAdapterFactory : TypeAdapterFactory
