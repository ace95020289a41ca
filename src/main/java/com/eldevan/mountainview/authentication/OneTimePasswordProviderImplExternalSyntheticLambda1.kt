package com.eldevan.mountainview.authentication

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Restarts the SMS retriever with one attempt fewer when the previous start failed.
class OneTimePasswordProviderImplExternalSyntheticLambda1<T>(
    val remainingAttempts: Int,
    val oneTimePasswordProviderImpl: OneTimePasswordProviderImpl
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        // Restarts only after a completed, failed task. A count of zero ends the restarts, and
        // each restart passes one less.
        if (task.isComplete && !task.isSuccessful && remainingAttempts != 0) {
            OneTimePasswordProviderImpl.startSmsRetriever(remainingAttempts - 1, oneTimePasswordProviderImpl)
        }
    }
}
