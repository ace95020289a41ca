/*
 * Abstract Gson type adapter base that
 * SealedClassSerializable_CommonFunnelAndroidSealedClassTypeAdapterFactory extends.
 */
package com.eldevan.funnel.android

import com.google.gson.TypeAdapterFactory

abstract class CommonFunnelAndroidSealedClassTypeAdapterFactory : TypeAdapterFactory
