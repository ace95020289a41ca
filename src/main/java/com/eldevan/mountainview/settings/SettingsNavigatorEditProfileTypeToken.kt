/*
 * Captures the generic UpdateRequest type so Gson can deserialize it.
 */
package com.eldevan.mountainview.settings

import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.sso_api.models.UpdateRequest

class SettingsNavigatorEditProfileTypeToken : TypeToken<UpdateRequest>()
