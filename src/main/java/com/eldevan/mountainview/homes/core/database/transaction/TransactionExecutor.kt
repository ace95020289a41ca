/*
 * Contract for running a suspending block as one database transaction, returning its Job.
 */
package com.eldevan.mountainview.homes.core.database.transaction

import kotlinx.coroutines.Job

interface TransactionExecutor {

    fun executeInTransaction(block: suspend () -> Unit): Job
}
