/*
 * Reports the running device's Android API level through the BuildInfo interface.
 */
package com.eldevan.mountainview.build.info

import android.os.Build
import com.eldevan.build.info.BuildInfo

class BuildInfoImpl : BuildInfo {
    override val sdkVersion: Int get() = Build.VERSION.SDK_INT
}
