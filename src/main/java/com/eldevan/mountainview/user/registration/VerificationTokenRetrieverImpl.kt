/*
 * Supplies the verification token for user registration from whichever of two sources emits first:
 * AppTargetToken's stream, or a deep link read from SMS. The SMS path starts the SMS retriever and
 * listens to the broadcast receiver's deep links. It resolves each link through the deep link API
 * and keeps only user-verification funnel tokens.
 */
package com.eldevan.mountainview.user.registration

import android.content.Context

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.eldevan.mountainview.auth.service.SmsBroadcastReceiver
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.funnel.android.FunnelTarget
import com.eldevan.funnel.android.GetAppTargetResponse
import com.eldevan.mountainview.models.routereport.Funnel
import com.eldevan.mountainview.navigation.DeepLinkApi
import com.eldevan.user.login.UserRegistrationManagerImpl
import com.eldevan.utils.Option

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class VerificationTokenRetrieverImpl(
  context: Context,
  deepLinkApi: DeepLinkApi
) : UserRegistrationManagerImpl.VerificationTokenRetriever {

  private val tokenFromLink: Observable<String> = AppTargetToken.token
  /**
   * Cold source, so the SMS retriever is started once per subscription, not at construction.
   */
  private val tokenFromSms: Observable<String> = Observable.create<String>(TokenFromSmsOnSubscribe(context, deepLinkApi))

  /**
   * Each read builds a new merge; firstElement disposes both sources after the first token, or
   * completes empty if both complete first.
   */
  override val token: Maybe<String>
    get() = Observable.merge(tokenFromLink, tokenFromSms)
        .firstElement()

  private class TokenRetrievalException(cause: Throwable) : Exception(cause)

  internal class TokenFromSmsOnSubscribe(private val context: Context, private val deepLinkApi: DeepLinkApi) :
      ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {

      val retrieveSms = {
        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnFailureListener { e: Exception -> emitter.tryOnError(TokenRetrievalException(e)) }
      }

      val disposable = SmsBroadcastReceiver
          .getInstance()
          .getDeeplinkObservable()
          .toV2Observable()
          .map { it.orNull?.toString()?.let { s -> Option(s) } ?: Option.none }
          .doOnSubscribe { retrieveSms() }
          .doOnNext {
            // If the value is empty, it means the receiver got a duplicate link
            if (it.value == null) {
              // Restarts the retriever so a later SMS can still be caught.
              retrieveSms()
            }
          }
          .filter { it.value != null }
          .map { it.value!! }
          .map { s -> s }
          .switchMap { deepLink: String -> deepLinkApi.target(deepLink).toObservable() }
          .map { response: GetAppTargetResponse ->
            (((response as? GetAppTargetResponse.Found)?.appTarget as? FunnelTarget)?.funnel as? Funnel.UserVerification)
                ?.token()?.let { token -> Option(token) } ?: Option.none
          }
          .filter { it.value != null }
          .map { it.value!! }
          .map { s -> s }
          .subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
      // Disposing the emitter also ends the receiver subscription and any pending lookup.
      emitter.setDisposable(disposable)
    }
  }

}
