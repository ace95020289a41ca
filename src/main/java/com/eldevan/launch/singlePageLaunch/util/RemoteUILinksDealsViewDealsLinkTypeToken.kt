/*
 * Gson type token whose subclass keeps the DealsRemoteUiRequestBody type available at runtime for
 * deserializing.
 */
package com.eldevan.launch.singlePageLaunch.util

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.request.DealsRemoteUiRequestBody

internal class RemoteUILinksDealsViewDealsLinkTypeToken : TypeToken<DealsRemoteUiRequestBody>()
