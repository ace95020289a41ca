/*
 * Holds the experiments returned for a user with an opaque string, in a shape both Gson and
 * Parceler can map. The nested request lists the variables the client supports when enrolling.
 */
package com.eldevan.mountainview.models.v2.experiments

import com.google.gson.annotations.SerializedName
import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class UserExperiments @ParcelConstructor constructor(
    @SerializedName("experiments") val experiments: List<Experiment>,
    @SerializedName("opaqueExperiments") val opaqueExperiments: String
) {

    companion object {
        @JvmStatic
        fun prepareExperiments() {
            // Subscribing starts the saved experiments' load on the io scheduler; emissions are
            // discarded, so the call only primes the stored value.
            SavedItem.Experiments.value.latestOption.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    data class EnrollRequest(@SerializedName("supportedVariables") val supportedVariables: List<Experiment.Variable>)

}
