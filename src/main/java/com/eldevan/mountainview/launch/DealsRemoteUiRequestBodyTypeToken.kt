/*
 * Subclasses Gson's TypeToken so the DealsRemoteUiRequestBody type stays available at runtime for
 * deserialization.
 */
package com.eldevan.mountainview.launch

import com.google.gson.reflect.TypeToken
import com.eldevan.growth.ads.api.runningbunny.api.model.DealsRemoteUiRequestBody

class DealsRemoteUiRequestBodyTypeToken : TypeToken<DealsRemoteUiRequestBody>()
