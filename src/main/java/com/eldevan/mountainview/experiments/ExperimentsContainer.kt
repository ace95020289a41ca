/*
 * Parcelable bundle of evaluated experiments and the session id they were fetched under.
 */
package com.eldevan.mountainview.experiments

import android.os.Parcelable
import com.eldevan.experiments.UserExperiments
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperimentsContainer(val userExperiments: UserExperiments, val sessionId: String?) : Parcelable
