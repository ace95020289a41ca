/*
 * Subclasses Gson's TypeToken to carry UpdateRequest as a type object for Gson.
 */
package com.eldevan.mountainview.settings

import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.sso_api.models.UpdateRequest

class SettingsNavigatorGoToEditProfileTypeToken : TypeToken<UpdateRequest>()
