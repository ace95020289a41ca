/*
 * Turns a Crashlytics report into JSON with the Crashlytics transport's own transform, then
 * encodes it as UTF-8 bytes, acting as a datatransport Transformer.
 */
package com.eldevan.mountainview.air.book

import com.google.android.datatransport.Transformer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import java.nio.charset.Charset

class PostBookingModuleHelper: Transformer<CrashlyticsReport, ByteArray> {
    override fun apply(crashlyticsReport: CrashlyticsReport): ByteArray {
        return DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson(crashlyticsReport).toByteArray(Charset.forName("UTF-8"))
    }
}
