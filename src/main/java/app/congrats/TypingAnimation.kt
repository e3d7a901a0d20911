package app.congrats

import android.widget.TextView

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TypingAnimation(
    private val textView: TextView
) : suspend (CoroutineScope) -> Unit {

    // The Java caller passes a trailing continuation, which a coroutine block does not need.
    constructor(textView: TextView, completion: Continuation<*>?) : this(textView)

    override suspend fun invoke(scope: CoroutineScope) = animate()

    // Reveals the word one code point at a time
    suspend fun animate() {
        val fullText = "TRANSLATION"
        // Inclusive range: 12 frames for 11 code points, from empty to the full word, 3.6 s in
        // all.
        for (i in 0..fullText.codePointCount(0, fullText.length)) {
            val charIndex = fullText.offsetByCodePoints(0, i)
            textView.text = fullText.take(charIndex)
            delay(300)
        }
    }
}
