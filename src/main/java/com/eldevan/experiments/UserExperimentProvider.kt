/*
 * Supplies the user's experiments as a current Option and an RxJava Observable.
 */
package com.eldevan.experiments

import com.eldevan.mountainview.utils.Option
import io.reactivex.Observable

interface UserExperimentProvider {
    val currentValue: Option<UserExperiments>
    val latestOption: Observable<Option<UserExperiments>>
}
