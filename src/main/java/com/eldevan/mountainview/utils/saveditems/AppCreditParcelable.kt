package com.eldevan.mountainview.utils.saveditems

import com.eldevan.air.pricefreeze.AppCreditAvailableResponse

/**
 * A parcelable wrapper for [AppCreditAvailableResponse.AppCredit].
 */
internal data class AppCreditParcelable(val appCredit: AppCreditAvailableResponse.AppCredit?)
