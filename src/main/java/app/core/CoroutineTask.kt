/*
 * CoroutineTask is a suspend function object that picks one job by caseId and casts input to the
 * type that job needs, so a mismatched input throws ClassCastException. Case 0 runs a
 * PendingAction, 1 awaits a Deferred, 2 reads stored preferences as a map, 3 reloads a view
 * model's list, 4 calls a manager's fetch, and every other id refreshes a balance label. Only
 * cases 1, 2 and 4 return a computed value; the rest return Unit.
 */
package app.core

import android.util.Log
import android.widget.TextView
import repository.WalletRepository as BalanceRepository
import datastore.PrefsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import rewards.RewardHelper
import settings.SettingsStore
import app.history.ui.HistoryViewModel as ListViewModel
import wrappers.ManagerWrapper

class CoroutineTask(
    val input: Any,
    val caseId: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    private suspend fun run(): Any? {
        return when (caseId) {
            2 -> {
                val data = ((input as SettingsStore).holder.store as PrefsDataStore).data
                // firstOrNull suspends until the flow's first emission and reads only that
                // snapshot; an empty flow gives null and then an empty map.
                val preferences = data.firstOrNull()
                preferences?.asMap() ?: emptyMap<Any?, Any?>()
            }
            1 -> {
                (input as Deferred<*>).await()
            }
            3 -> {
                val viewModel = input as ListViewModel
                val errorMessage = viewModel.error
                val isLoading = viewModel.loading
                // Loading is set before the query and cleared in finally, so it ends false whether
                // the load succeeds or throws; the error is cleared first so an earlier message
                // does not remain.
                isLoading.value = true
                errorMessage.value = null
                try {
                    // The DAO query runs on the IO dispatcher, and the result is assigned back on
                    // the caller's context.
                    val list = withContext(Dispatchers.IO) { viewModel.dao.getAll() }
                    viewModel.matches.value = list
                } catch (e: Exception) {
                    errorMessage.value = "2132017258: " + e.message
                } finally {
                    isLoading.value = false
                }
                Unit
            }
            4 -> {
                (input as ManagerWrapper).manager.fetch()
            }
            0 -> {
                (input as PendingAction).execute()
                Unit
            }
            else -> {
                val helper = input as RewardHelper
                // Failures are logged, not rethrown, so this case returns Unit either way; a null
                // view skips the text update but the success log still runs.
                try {
                    val saldo = (helper.balanceSource as BalanceRepository).getBalance()
                    val balanceView = helper.balanceView as TextView?
                    balanceView?.text = saldo.toString()
                    Log.d("an\u00fancio premiado", "Saldo atualizado: $saldo")
                } catch (e: Exception) {
                    Log.e("an\u00fancio premiado", "Erro ao atualizar saldo: " + e.message)
                }
                Unit
            }
        }
    }
}
