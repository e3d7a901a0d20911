/*
 * Applies one coin change through the host's coin repository when run is called, with kind
 * choosing between adding and spending amount. On success a balance refresh is started on the host
 * scope without waiting, and then callback runs. Spending also shows a toast for either a
 * completed spend or an insufficient balance. Exceptions other than cancellation are logged and
 * not rethrown, so a failed change ends without callback.
 */
package ads.coins

import android.util.Log
import android.widget.Toast
import coins.CoinsHost
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import thiago.translationhunt.R

class CoinRewardTask(
    private val coinsHost: CoinsHost,
    // 0 adds the coins, any other value spends them
    private val kind: Int,

    private val amount: Int,
    private val callback: () -> Unit,
) {
    /**
     * Suspends, so it must be called from a coroutine; it finishes once the add or spend call and
     * the following steps return, not when the launched refresh does.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                try {
                    val coinManager = coinsHost.coinRepository
                    // If addCoins throws, the refresh and callback are skipped and control goes
                    // straight to the error log below.
                    coinManager.addCoins(amount)

                    // The balance refresh is launched on coinsHost.scope and not awaited, so callback
                    // may run before the refreshed balance arrives.
                    coinsHost.scope.launch {
                        coinsHost.coinRepository.refreshBalance(coinsHost.activity)
                    }

                    // Any exception thrown by callback is caught below and logged as a failure to
                    // add coins, even though addCoins has already returned.
                    callback()

                    Log.d(
                        "anúncio premiado",
                        "Adicionou $amount coins"
                    )
                } catch (e: Exception) {
                    // A cancelled coroutine stays cancelled: only failures are logged here.
                    if (e is CancellationException) throw e
                    Log.e(
                        "anúncio premiado",
                        "Erro ao adicionar moedas: ${e.message}"
                    )
                }
            }
            else -> {
                try {
                    val coinManager = coinsHost.coinRepository
                    // A false result means the spend did not go through, so the else branch runs
                    // without a refresh or callback.
                    val success = coinManager.spendCoins(amount)

                    if (success) {
                        coinsHost.scope.launch {
                            coinsHost.coinRepository.refreshBalance(coinsHost.activity)
                        }

                        callback()

                        // The message is formatted from a string resource with amount as its
                        // argument, so for amount 30 the resource receives 30.
                        Toast.makeText(
                            coinsHost.activity,
                            coinsHost.activity.getString(R.string.spent_coins_message, amount),
                            Toast.LENGTH_SHORT
                        ).show()

                        Log.d(
                            "anúncio premiado",
                            "Gastou $amount coins com sucesso"
                        )
                    } else {
                        // On an insufficient balance, callback is never invoked and only this
                        // toast and a debug log report the outcome.
                        Toast.makeText(
                            coinsHost.activity,
                            coinsHost.activity.getString(R.string.insufficient_balance),
                            Toast.LENGTH_SHORT
                        ).show()

                        Log.d(
                            "anúncio premiado",
                            "Saldo insuficiente para gastar $amount coins"
                        )
                    }
                } catch (e: Exception) {
                    // A cancelled coroutine stays cancelled: only failures are logged here.
                    if (e is CancellationException) throw e
                    Log.e(
                        "anúncio premiado",
                        "Erro ao gastar moedas: ${e.message}"
                    )
                }
            }
        }
    }
}
