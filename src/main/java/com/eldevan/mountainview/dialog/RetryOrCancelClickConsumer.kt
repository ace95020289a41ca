/*
 * Adapts a RetryOrCancelClickHandler to an RxJava Consumer of dialog click data.
 */
package com.eldevan.mountainview.dialog

import io.reactivex.functions.Consumer

class RetryOrCancelClickConsumer(private val function: RetryOrCancelClickHandler) : Consumer<ObservableDialog.OnClick.OnClickData> {
    override fun accept(clickData: ObservableDialog.OnClick.OnClickData) = function.invoke(clickData)
}
