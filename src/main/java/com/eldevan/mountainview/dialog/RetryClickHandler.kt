package com.eldevan.mountainview.dialog

internal class RetryClickHandler(private val retry: () -> Unit) :
    (ObservableDialog.OnClick.OnClickData) -> Unit {
    /**
     * Any other buttonId is ignored; every click on id 8 calls retry again.
     */
    override fun invoke(onClickData: ObservableDialog.OnClick.OnClickData) {
        // Only the retry button triggers the callback
        if (onClickData.buttonId == 8) {
            retry()
        }
    }
}
