/*
 * Handles errors that RxJava reports to its global error consumer. accept first checks for an
 * undeliverable wrapper, then looks for a CompositeException either as the error itself or as its
 * direct cause, and decides from its children whether to stay silent or pass the error on.
 */
package com.eldevan.mountainview.rxjava

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException

object RxErrorHandler : Consumer<Any> {

    private val logger: Logger by lazy { getLogger(RxErrorHandler::class.java.simpleName) }

    /**
     * 3 cases :
     * 1/ UndeliverableException : logged
     * 2/ Composite exception containing an SSL or certificate error : ignored
     * 3/ Something else : composite children are logged, then handed to the thread's uncaught exception handler
     */
    override fun accept(error: Any) {
        // An argument that is not a Throwable fails here with ClassCastException.
        val exception = error as Throwable
        when {
            exception is UndeliverableException -> {
                logger.e("RxJava2 - Undeliverable exception received, not sure what to do", exception)
            }
            else -> {
                // Reading cause inside runCatching means a getter that throws is logged and
                // treated as no cause, instead of throwing out of the handler.
                val cause = runCatching { exception.cause }
                    .onFailure { logger.e("Failed to read cause", Exception("${exception.javaClass}: ${exception.message}", it)) }
                    .getOrNull()

                val composite = (exception as? CompositeException)
                    ?: (cause as? CompositeException)

                // This is null when no composite was found, which is why the check below compares
                // with true; one matching child is enough to drop the whole error.
                val sslException = composite?.exceptions?.any {
                    it is SSLHandshakeException || it is CertificateException || it is CertPathValidatorException
                }

                if (sslException == true) {
                    // SSL and certificate errors are ignored
                } else {
                    composite?.exceptions?.forEach { logger.e("Composite exception child", it) }
                    val currentThread = Thread.currentThread()
                    // The original exception, not the composite, is passed on; if the thread has
                    // no handler, the ?. call does nothing and the error is only logged.
                    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, exception)
                }
            }
        }
    }
}
