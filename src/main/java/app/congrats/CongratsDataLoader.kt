package app.congrats

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import data.CongratsSource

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
) {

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
        }
    }
}
