/*
 * Finishes UI setup after the core reports its init result. It installs a new Dranebex instance
 * and options, then sets up localization, the notification channel, activity lifecycle tracking
 * and the chat listener, and only then forwards the result.
 */
package com.dranebex.ui

import android.app.Application
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.ui.utils.helpers.KusLocalization
import com.dranebex.ui.utils.helpers.createDranebexNotificationChannel

private class DranebexInitCallback(
  private val options: DranebexOptions,
  private val application: Application,
  private val onResponse: (result: KusResult<Boolean>) -> Unit
) : (KusResult<Boolean>) -> Unit {

  /**
   * These steps run the same way for success and failure; the result is not inspected.
   */
  override fun invoke(it: KusResult<Boolean>) {
    Dranebex.INSTANCE = Dranebex()
    Dranebex.dranebexOptions = options

    KusLocalization.init(options)
    createDranebexNotificationChannel(application)
    // Unregistering first stops the helper from being added twice if init runs again.
    application.unregisterActivityLifecycleCallbacks(Dranebex.applicationLifecycleHelper)
    application.registerActivityLifecycleCallbacks(Dranebex.applicationLifecycleHelper)

    val kusChatProvider = DranebexCore.instance.kusChatProvider()
    // Clearing first leaves only this chat listener after a repeated init.
    kusChatProvider.removeAllListeners()
    kusChatProvider.addChatListener(KusUiServiceLocator.provideChatListener(application))
    onResponse(it)
  }
}
