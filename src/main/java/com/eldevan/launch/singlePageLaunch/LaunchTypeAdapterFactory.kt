/*
 * Gives the launch package its own Gson type adapter factory type.
 */
package com.eldevan.launch.singlePageLaunch

import com.google.gson.TypeAdapterFactory

abstract class LaunchTypeAdapterFactory: TypeAdapterFactory
