/*
 * One class, two roles chosen by the constructor. Built over a LocalDataSource, it reads and
 * updates the coin row under a lock on that data source and passes itself to CoroutineTask to show
 * the balance. Built over ConsentInformationImpl, only onConsentInfoUpdateSuccess does anything,
 * and the wallet methods throw IllegalStateException.
 */
package repository

import android.app.Activity
import android.widget.TextView
import app.core.CoroutineTask
import ba.LocalDataSource
import consent.ConsentInformationImpl
import entities.WalletRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rewards.RewardHelper
import thiago.translationhunt.R

/**
 * The player's coins, kept in row 0 of the wallet table. Reads and writes run on the IO
 * dispatcher. Built with the consent information instead, it is the success listener of a consent
 * retry: it only clears the retry flag.
 */
class WalletRepository private constructor(
    private val dao: LocalDataSource?,
    private val consentInformation: ConsentInformationImpl?,
) {
    constructor(dao: LocalDataSource) : this(dao, null)

    constructor(consentInformation: ConsentInformationImpl) : this(null, consentInformation)

    // 0 while the wallet row has never been written.
    suspend fun getBalance(): Int = withContext(Dispatchers.IO) {
        // A missing row and a null result both read as a balance of 0.
        wallet().get()?.balance ?: 0
    }

    suspend fun addCoins(amount: Int) {
        withContext(Dispatchers.IO) {
            val wallet = wallet()
            // read and write as one step, so two changes at once do not lose one of them
            synchronized(wallet) {
                val balance = wallet.get()?.balance ?: 0
                // A balance of 10 plus 5 stores 15. A negative amount lowers the balance without
                // any check.
                wallet.upsert(WalletRecord(WALLET_ID, balance + amount))
            }
        }
    }

    // false, and nothing changes, when the balance is lower than the amount
    suspend fun spendCoins(amount: Int): Boolean = withContext(Dispatchers.IO) {
        val wallet = wallet()
        synchronized(wallet) {
            val balance = wallet.get()?.balance ?: 0
            // A balance of 3 with an amount of 5 returns false and leaves the row unchanged; an
            // amount equal to the balance leaves 0.
            if (balance < amount) {
                false
            } else {
                wallet.upsert(WalletRecord(WALLET_ID, balance - amount))
                true
            }
        }
    }

    // Shows the balance on the activity's coins button, when it has one.
    suspend fun refreshBalance(activity: Activity) {
        withContext(Dispatchers.Main) {
            // findViewById returns null when the activity has no bt_coins, and RewardHelper
            // receives that null.
            val balanceView = activity.findViewById<TextView>(R.id.bt_coins)
            // The task runs in this Main-dispatcher scope, so its work on the view stays on the
            // main thread.
            CoroutineTask(RewardHelper(this@WalletRepository, balanceView), BALANCE_TASK).invoke(this)
        }
    }

    fun onConsentInfoUpdateSuccess() {
        // Built over the data source, there is no consent information and the call does nothing.
        val information = consentInformation ?: return
        // The flag is written under information's own lock, so other holders of that lock see the
        // change at once.
        synchronized(information.lock) {
            information.retryInProgress = false
        }
    }

    private fun wallet(): LocalDataSource =
        dao ?: throw IllegalStateException("WalletRepository was built without the wallet DAO")

    private companion object {
        const val WALLET_ID = 0

        // CoroutineTask's balance branch
        const val BALANCE_TASK = 5
    }
}
