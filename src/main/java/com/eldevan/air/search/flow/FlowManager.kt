/*
 * Declares one property that exposes a Flow as an RxJava Maybe.
 */
package com.eldevan.air.search.flow

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

interface FlowManager {
    val flow: Maybe<Flow>
}
