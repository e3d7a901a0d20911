/*
 * Counts down five seconds in one-second ticks, storing the remaining seconds in the activity. On
 * finish it sets them to zero and asks the application's ad manager to show an app-open ad.
 */
package app.congrats

import android.os.CountDownTimer
import android.util.Log

import ads.OpenAdCallback

import java.util.concurrent.TimeUnit

import thiago.translationhunt.MyApplication
import thiago.translationhunt.activity.OpenAppActivity

class OpenAppTimer(private val activity: OpenAppActivity) :
    CountDownTimer(5_000, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        // toSeconds truncates, so adding one rounds up: 4,999 ms left shows 5.
        val countDown = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
        activity.remainingSeconds = countDown
        Log.d("barra",(5*(1.0-(millisUntilFinished).toDouble()/5000)).toInt().toString())
    }

    override fun onFinish() {
        activity.remainingSeconds = 0
        (activity.application as MyApplication).appOpenAdManager.showAdIfAvailable(activity, OpenAdCallback(activity))
    }
}
