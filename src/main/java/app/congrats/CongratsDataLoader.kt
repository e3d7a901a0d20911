/*
 * Reads result data from a CongratsSource and fills the result screen's views with it. Each
 * instance works as a coroutine block whose invoke just runs load. The read happens first, on the
 * caller's dispatcher. Only then does control move to the main thread, where the data and every
 * held view go to ResultSummaryUpdater.
 */
package app.congrats

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ba.CongratsSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import thiago.translationhunt.activity.CongratsActivity

class CongratsDataLoader(
    private val dataSource: CongratsSource,
    private val titleView: TextView,
    private val languageNameView: TextView,
    private val activity: CongratsActivity,
    private val errorCountView: TextView,
    private val helpIcon0Image: ImageView,
    private val helpIcon1Image: ImageView,
    private val helpIcon2Image: ImageView,
    private val helpIcon3Image: ImageView,
    private val elapsedTimeView: TextView,
    private val playedAtView: TextView,
    private val foundWordsLayout: LinearLayout
) : suspend (CoroutineScope) -> Unit {

    // CongratsActivity builds it with a trailing null, the completion of a coroutine body.
    constructor(
        dataSource: CongratsSource,
        titleView: TextView,
        languageNameView: TextView,
        activity: CongratsActivity,
        errorCountView: TextView,
        helpIcon0Image: ImageView,
        helpIcon1Image: ImageView,
        helpIcon2Image: ImageView,
        helpIcon3Image: ImageView,
        elapsedTimeView: TextView,
        playedAtView: TextView,
        foundWordsLayout: LinearLayout,
        @Suppress("UNUSED_PARAMETER") completion: Any?
    ) : this(dataSource, titleView, languageNameView, activity, errorCountView, helpIcon0Image, helpIcon1Image, helpIcon2Image, helpIcon3Image,
        elapsedTimeView, playedAtView, foundWordsLayout)

    // Launched as a coroutine block: loads and fills the screen.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Suspends until the source returns, so nothing on screen changes before this finishes.
        val data = dataSource.load()

        // Views may only be touched on the main thread, so the update step is moved there; load
        // resumes only after it completes.
        withContext(Dispatchers.Main) {
            // The updater's return value is discarded, so load itself yields Unit.
            ResultSummaryUpdater(
                titleView,
                data,
                languageNameView,
                activity,
                errorCountView,
                helpIcon0Image,
                helpIcon1Image,
                helpIcon2Image,
                helpIcon3Image,
                elapsedTimeView,
                playedAtView,
                foundWordsLayout
            )
                .invokeSuspend(Unit)
        }
    }
}
