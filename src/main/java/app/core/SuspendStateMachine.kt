/*
 * Bundles many suspend bodies behind one function object and picks which one runs by stateIndex,
 * which is fixed at construction. firstArg and secondArg carry that body's inputs, and receiver is
 * the value passed at invocation. The bodies cover guarded preference edits and reads, deleting a
 * history entry off the main thread, forwarding to handlers and repositories, and draining a
 * channel until a shared counter reaches zero. The casts are unchecked against the index, so a
 * mismatched argument fails with ClassCastException only when the function is invoked.
 */
package app.core

import action.ActionInput
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.ls
import editing.EditBlock
import handler.ActionHandler
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.PreferenceStorage
import app.history.HistoryEntry
import urihandling.UriHandler
import app.history.ui.HistoryViewModel as TaskViewModel

class SuspendStateMachine(
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val stateIndex: Int
) : suspend (Any?) -> Any? {

    constructor(secondArg: Any?, stateIndex: Int) : this(null, secondArg, stateIndex)

    /**
     * For Java callers that pass the (unused) continuation slot, as in (viewModel, entry, null, 6).
     */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<*>?, stateIndex: Int) :
        this(firstArg, secondArg, stateIndex)

    constructor(action: suspend (Any?) -> Any?, data: v0.c_2) : this(action, data, 9)

    /**
     * Indices 0 to 11 each pick a body; any other value, negatives included, falls through to the
     * action handler branch.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (stateIndex) {
        0 -> {
            val signalState = secondArg as () -> Unit
            try {
                (firstArg as StepHost).collectChanges()
            } finally {
                // Runs in finally so the signal fires even when collectChanges throws or is
                // cancelled.
                signalState()
            }
            Unit
        }

        1 -> {
            val action = firstArg as suspend (Any?) -> Any?
            action(secondArg)
        }

        2 -> {
            val action = firstArg as suspend (Any?) -> Any?
            val result = secondArg as Ref.ObjectRef<*>
            // Reads element at invocation time, so a value stored into the ref after construction
            // is the one passed.
            action(result.element)
        }

        3 -> {
            val blockRef = secondArg as FlowCollector<Any?>
            blockRef.emit(receiver)
            Unit
        }

        4 -> {
            val source = firstArg as PreferenceStorage
            val synchronizedFlag = source.editing
            // Nested edits on the same thread would deadlock.
            if (synchronizedFlag.get() == true) {
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            // Set only after the check and cleared in finally, so a failing or cancelled edit does
            // not leave later edits rejected.
            synchronizedFlag.set(true)
            try {
                source.dataStore.edit(
                    EditBlock(secondArg as Function1<*, *>, null) as suspend (MutablePreferences) -> Unit
                )
            } finally {
                synchronizedFlag.set(false)
            }
        }

        5 -> {
            val source = firstArg as PreferenceStorage
            val key = secondArg as Preferences.Key<*>
            // Takes only the first snapshot; an empty flow or an absent key both yield -1L.
            source.dataStore.data.firstOrNull()?.get(key) ?: -1L
        }

        6 -> {
            val callback = firstArg as TaskViewModel
            try {
                withContext(
                    Dispatchers.IO,
                    { callback.dao.delete(secondArg as HistoryEntry) }
                )
                // Launched only after the delete returns and not awaited, so an error inside the
                // launched block is not caught below.
                callback.viewModelScope.launch(
                    block = CoroutineTask(callback, 3) as suspend CoroutineScope.() -> Unit
                )
            } catch (ex: Exception) {
                // A null exception message is concatenated as the text null.
                callback.mutableError.value = "2132017256: " + ex.message
            }
            Unit
        }

        7 -> {
            val repository = (firstArg as UriHandler).repository
            repository.process(secondArg as Uri)
            Unit
        }

        8 -> {
            k5.e_2.b(secondArg as List<*>, receiver as v0.j)
            Unit
        }

        9 -> {
            val action = firstArg as suspend (Any?) -> Any?
            val result = secondArg as v0.c_2
            action(result.b)
        }

        10 -> {
            v0.a0_2.b(secondArg as v0.a0_2, receiver as v0.c0_2)
            Unit
        }

        11 -> {
            val argument = secondArg as ls
            val activeCounter = (argument.t as s0.f_2).p as AtomicInteger

            // check throws IllegalStateException if the counter is already zero, since the loop
            // decrements only after receiving.
            check(activeCounter.get() > 0)

            // Consumes queued messages until the pending counter drops to zero.
            do {
                (argument.q as CoroutineScope).ensureActive()
                val observerBlock = argument.r as SuspendStateMachine
                val channelSource = argument.s as ReceiveChannel<Any?>
                // receive suspends until a value arrives; with the counter at 3 the loop delivers
                // three values, stopping when decrementAndGet returns 0.
                observerBlock(channelSource.receive())
            } while (activeCounter.decrementAndGet() != 0)
            Unit
        }

        else -> {
            val repository = (firstArg as ActionHandler).repository
            repository.perform(secondArg as ActionInput)
        }
    }
}
