/*
 * A Gson-serializable holder of a list of fare locks, stored under the "items" key.
 */
package com.eldevan.mountainview.utils.saveditems

import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.AppFareLock

data class FareLocksParcelable(
    @SerializedName("items")
    val items: List<AppFareLock>
)
