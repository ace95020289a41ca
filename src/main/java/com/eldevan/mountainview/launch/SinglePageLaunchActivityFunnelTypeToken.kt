/*
 * A named TypeToken subclass that lets Gson read the Funnel type.
 */
package com.eldevan.mountainview.launch

import com.google.gson.reflect.TypeToken
import com.eldevan.funnel.android.Funnel

class SinglePageLaunchActivityFunnelTypeToken : TypeToken<Funnel>()
