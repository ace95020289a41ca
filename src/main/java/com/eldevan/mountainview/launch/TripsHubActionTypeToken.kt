/*
 * A Gson TypeToken subclass that keeps the TripsHubAction type available at runtime.
 */
package com.eldevan.mountainview.launch

import com.google.gson.reflect.TypeToken
import com.eldevan.progmerch.TripsHubAction

class TripsHubActionTypeToken : TypeToken<TripsHubAction>()
