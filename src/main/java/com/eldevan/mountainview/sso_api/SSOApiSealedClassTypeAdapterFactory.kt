/*
 * An abstract Gson TypeAdapterFactory that the sealed-request adapter factory in this package
 * extends.
 */
package com.eldevan.mountainview.sso_api

import com.google.gson.TypeAdapterFactory

abstract class SSOApiSealedClassTypeAdapterFactory : TypeAdapterFactory
