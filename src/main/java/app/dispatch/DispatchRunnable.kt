/*
 * DispatchRunnable is a Runnable whose tag selects one of many unrelated actions and whose target
 * is cast to the type that action needs, so a tag paired with the wrong target throws
 * ClassCastException. The longest path, tag 4, fetches an emoji font, builds a typeface and
 * metadata from it, and reports success or failure to the loader's callback under the loader's
 * lock. Tag 5 writes a string queue to SharedPreferences. The other tags each do one UI, lifecycle
 * or messaging step. Any tag without its own branch falls to the final branch, which logs a list
 * of match records.
 */
package app.dispatch

import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.k0
import client.Client
import clientimpl.ClientImpl
import com.google.android.gms.internal.ads.ls
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import emoji.FontMetadataLoader
import fragments.BaseFragment
import app.history.HistoryEntry as MatchRecord
import host.HostController
import host.PendingRunner
import java.util.ArrayDeque
import java.util.Arrays
import app.game.GameState as MatchSource
import metadata.MetadataReader
import sheets.StateSettler
import support.EmojiMetadata
import support.PrefsQueue
import support.ServiceRequest
import thiago.translationhunt.MyApplication
import thiago.translationhunt.activity.OpenAppActivity
import thiago.translationhunt.activity.main.ui.home.HomeFragment

class DispatchRunnable(
    val tag: Int,
    val target: Any,
) : Runnable {

    /**
     * Tag 17 has no branch of its own, so this constructor always reaches the final branch, with
     * the record list as target; the source argument is not stored.
     */
    constructor(
        source: MatchSource,
        records: List<MatchRecord>,
    ) : this(
        tag = 17,
        target = records,
    )

    override fun run() {
        when (tag) {
        4 -> {
            val loader = target as FontMetadataLoader
            // The callback is checked under the lock before the slow fetch, so the fetch is
            // skipped when the callback is already null.
            synchronized(loader.lock) {
                if (loader.callback == null) {
                    return
                }
            }
            try {
                // Obtenha a fonte emoji do provedor.
                val fontInfo = loader.fetchFont()
                val resultCode = fontInfo.resultCode
                if (resultCode == 2) {
                    synchronized(loader.lock) {
                        // Only acquires and releases the lock.
                    }
                }
                // Any non-zero code becomes an exception that the catch below reports: a code of 1
                // reaches onFailed as "fetchFonts result is not OK. (1)".
                if (resultCode != 0) {
                    throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                }

                // Each beginSection is paired with an endSection in a finally block, so the trace
                // sections stay balanced even when typeface creation, mapping or metadata reading
                // throws.
                val metadataRepo = try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val context = loader.context
                    val fonts = arrayOf(fontInfo)
                    TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                    val typeface = try {
                        TypefaceCompat.createFromFontInfo(context, null, fonts, 0)
                    } finally {
                        Trace.endSection()
                    }
                    val buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.uri)
                    // Both the mapped buffer and the typeface are needed; if either is null, the
                    // failure path runs.
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    // Carregue o arquivo de metadados.
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        EmojiMetadata(typeface, MetadataReader.read(buffer))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }

                // Notifique sucesso.
                synchronized(loader.lock) {
                    val callback = loader.callback
                    callback?.onLoaded(metadataRepo)
                }
                loader.cleanUp()
            } catch (throwable: Throwable) {
                // Notifique falha.
                synchronized(loader.lock) {
                    val callback = loader.callback
                    callback?.onFailed(throwable)
                }
                loader.cleanUp()
            }
        }
        0 -> {
            val delegate = target as ClearIconDelegate
            delegate.animateIcon(true)
        }

        1 -> {
            val delegate = target as DropdownIconDelegate
            val isShowing = delegate.textView.isPopupShowing
            // The icon's checked state follows the popup's visibility, and popupShowing records
            // the same value.
            delegate.setIconChecked(isShowing)
            delegate.popupShowing = isShowing
        }
        5 -> {
            persistQueue()
        }
        6 -> {
            val request = target as ServiceRequest
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " finishing.")
            // Completing with null after the timeout warning releases whatever waits on this
            // request.
            request.completion.complete(null)
        }
        7 -> {
            val runner = target as PendingRunner
            val pending = runner.pending
            // The pending runnable runs at most once per dispatch and is cleared only after it
            // returns normally.
            if (pending != null) {
                pending.run()
                runner.pending = null
            }
        }
        8 -> {
            val controller = target as HostController
            HostController.dispatchPending(controller)
        }
        9 -> {
            val picker = target as e_2
            picker.m()
        }
        10 -> {
            val fragment = target as BaseFragment
            val childManager = fragment.childManager
            val bundle = fragment.savedState
            // The saved bundle is restored into the child host and then dropped, so a later
            // dispatch does not restore it again.
            childManager.host.restoreState(bundle)
            fragment.savedState = null
        }
        11 -> {
            val layoutManager = target as CarouselLayoutManager
            // The current alignment is passed back to its own setter, which reruns whatever the
            // setter does with it.
            layoutManager.setCarouselAlignment(layoutManager.carouselAlignment)
        }
        2 -> {
            val layout = target as TextInputLayout
            layout.editText?.requestLayout()
        }
        3 -> {
            val owner = target as k0
            val registry = owner.u
            // ON_PAUSE is sent only when q is zero, and that step also sets r; ON_STOP needs p to
            // be zero with r set, so a stop follows only after a pause has been recorded.
            if (owner.q == 0) {
                owner.r = true
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
            if (owner.p == 0 && owner.r) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                owner.s = true
            }
        }
        12 -> {
            val v = target as View
            // A null InputMethodManager skips the call; SHOW_IMPLICIT asks for the keyboard
            // without forcing it.
            v.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
        13 -> {
            val activity = target as OpenAppActivity
            val application = activity.application
            (application as MyApplication).appOpenAdManager.showAdIfAvailable(activity)
        }
        14 -> {
            val adLoader = target as ls
            val client = adLoader.t as Client
            // The loader is wrapped in a DispatchCallback carrying the same tag 14 and posted to
            // the client.
            val data = DispatchCallback(14, adLoader)
            (client as ClientImpl).post(data)
        }
        15 -> {
            val fragment = target as HomeFragment
            fragment.requireActivity().invalidateOptionsMenu()
        }
        16 -> {
            val settler = target as StateSettler
            // The pending flag is cleared first so another settle can be scheduled. While the drag
            // helper is still settling, settleTo is called again; otherwise, if the state is still
            // 2, it is set directly to the target state.
            settler.pending = false
            val sideSheetBehavior = settler.behavior as SideSheetBehavior<*>
            val sideSheetDragHelper = settler.dragHelper
            if (sideSheetDragHelper != null && sideSheetDragHelper.continueSettling(true)) {
                settler.settleTo(settler.targetState)
            } else if (sideSheetBehavior.state == 2) {
                sideSheetBehavior.state = settler.targetState
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val records = target as List<MatchRecord>
            // An empty list logs nothing; helpsUsed is an array, so Arrays.toString prints its
            // elements rather than its identity.
            for (x in records) {
                val descricao = "ID: ${x.uid}, Assunto: ${x.subject}, Data e Hora: ${x.date}, Idioma estrangeiro: ${x.targetLanguage}, Dura\u00e7\u00e3o: ${x.elapsedMillis}, Ajudas: ${Arrays.toString(x.helpsUsed)}, Erros: ${x.errorCount}, Palavras: ${x.foundWords}"
                Log.d("Partida", descricao)
            }
        }
        }
    }

    // Writes the queued entries, each followed by the separator, under the queue's key.
    @Suppress("UNCHECKED_CAST")
    private fun persistQueue() {
        val queue = this.target as PrefsQueue
        // Holding the deque's lock during iteration keeps other users of the lock from changing it
        // while the string is built.
        synchronized(queue.items as ArrayDeque<*>) {
            val editor = (queue.prefs as SharedPreferences).edit()
            val key = queue.key as String
            val builder = StringBuilder()
            // With items "a" and "b" and separator ",", the stored string is "a,b,", with a
            // trailing separator.
            for (item in queue.items as ArrayDeque<String>) {
                builder.append(item)
                builder.append(queue.separator as String)
            }
            // commit writes synchronously while the lock is still held, so the stored value
            // matches the snapshot just built.
            editor.putString(key, builder.toString()).commit()
        }
    }
}
