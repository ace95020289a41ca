/*
 * Exposes saved UserExperiments both as one Option value and as an RxJava Observable stream.
 */
package com.eldevan.experiments

import com.eldevan.mountainview.utils.Option
import io.reactivex.Observable

interface SavedExperimentsDataReader {
    val savedExperimentsData: Option<UserExperiments>
    val savedExperimentsDataObservable: Observable<Option<UserExperiments>>
}
