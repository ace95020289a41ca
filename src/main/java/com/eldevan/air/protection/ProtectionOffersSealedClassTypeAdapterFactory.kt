/*
 * Abstract Gson TypeAdapterFactory base that the protection sealed-class factory extends.
 */
package com.eldevan.air.protection

import com.google.gson.TypeAdapterFactory

abstract class ProtectionOffersSealedClassTypeAdapterFactory : TypeAdapterFactory
