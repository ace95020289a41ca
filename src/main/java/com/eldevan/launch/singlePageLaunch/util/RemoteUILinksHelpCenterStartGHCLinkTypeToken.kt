/*
 * Gson type token for deserializing JSON into a GhcFlowRequest at runtime.
 */
package com.eldevan.launch.singlePageLaunch.util

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.request.GhcFlowRequest

internal class RemoteUILinksHelpCenterStartGHCLinkTypeToken : TypeToken<GhcFlowRequest>()
