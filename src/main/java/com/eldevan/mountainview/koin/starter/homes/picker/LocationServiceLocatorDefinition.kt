/*
 * Koin definition that builds the location service locator from the Android context held by Koin.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocatorImpl

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * androidContext() only works once Koin has been started with an Android context.
 */
val locationServiceLocatorDefinition: Definition<LocationServiceLocatorImpl> = {
    LocationServiceLocatorImpl(androidContext())
}
