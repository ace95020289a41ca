/*
 * Launches the caller's block on the IO dispatcher in the supplied scope, wrapping it in one Room
 * transaction so the caller gets a Job without suspending.
 */
package com.eldevan.mountainview.homes.core.database.transaction

import androidx.room.withTransaction
import com.eldevan.mountainview.homes.core.database.HomesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransactionExecutorImpl(
    val homesDatabase: HomesDatabase,
    val coroutineScope: CoroutineScope,
) : TransactionExecutor {

    override fun executeInTransaction(block: suspend () -> Unit): Job {
        return coroutineScope.launch(Dispatchers.IO) {
            // If block throws, withTransaction rolls back its writes and the exception fails the
            // returned Job.
            homesDatabase.withTransaction {
                block()
            }
        }
    }
}
