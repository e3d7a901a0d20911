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
    private val subtitleView: TextView,
    private val activity: CongratsActivity,
    private val scoreView: TextView,
    private val badgeView: ImageView,
    private val trophyView: ImageView,
    private val starView1: ImageView,
    private val starView2: ImageView,
    private val pointsView: TextView,
    private val timeView: TextView,
    private val container: LinearLayout
) : suspend (CoroutineScope) -> Unit {

    // CongratsActivity builds it with a trailing null, the completion of a coroutine body.
    constructor(
        dataSource: CongratsSource,
        titleView: TextView,
        subtitleView: TextView,
        activity: CongratsActivity,
        scoreView: TextView,
        badgeView: ImageView,
        trophyView: ImageView,
        starView1: ImageView,
        starView2: ImageView,
        pointsView: TextView,
        timeView: TextView,
        container: LinearLayout,
        @Suppress("UNUSED_PARAMETER") completion: Any?
    ) : this(dataSource, titleView, subtitleView, activity, scoreView, badgeView, trophyView, starView1, starView2,
        pointsView, timeView, container)

    // Launched as a coroutine block: loads and fills the screen.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val data = dataSource.load()

        // The data is loaded on the caller's dispatcher. The views are handed over only on the
        // main thread, since Android views may be touched only there.
        withContext(Dispatchers.Main) {
            ResultSummaryUpdater(
                titleView,
                data,
                subtitleView,
                activity,
                scoreView,
                badgeView,
                trophyView,
                starView1,
                starView2,
                pointsView,
                timeView,
                container
            )
                .invokeSuspend(Unit)
        }
    }
}
