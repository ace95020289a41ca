/*
 * Subclasses Gson's TypeToken to carry TripsHubAction as a type object for Gson.
 */
package com.eldevan.mountainview.settings

import com.google.gson.reflect.TypeToken
import com.eldevan.progmerch.TripsHubAction

class SettingsNavigatorGoToTripsHubTypeToken : TypeToken<TripsHubAction>()
