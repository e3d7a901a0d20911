/*
 * Coroutine body that pays for the words help and then arms the word buttons. The price is parsed
 * from the price label's text and spent through the session's CoinsHost. Only when the spend goes
 * through is helpsUsed[1] set, the help button made unclickable, and each word button given a
 * ColorPickClickListener with an icon drawn from its matching word.
 */
package app.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import app.game.ColorPickClickListener
import app.game.GameSession
import app.game.GameState
import app.words.DiffCallback
import coins.CoinsHost
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import thiago.translationhunt.R

/**
 * The words help. Once its price (the board's price label) is paid, the help button is locked and
 * every word button becomes a choice: the picked one shows its translation
 * (ColorPickClickListener), and the board returns to its idle state.
 */
class WordsJob(
    private val session: GameSession,
    private val host: DiffCallback,
    // Target-language forms, in the order of the word buttons.
    private val words: Array<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = host.activity
        val board = activity.board
        // toInt throws NumberFormatException when the label is empty or not a number, so the price
        // must already be shown when this runs.
        val price = board.priceLabel.text.toString().toInt()
        // The block runs only when the balance covered price; otherwise nothing on the board
        // changes.
        CoinsHost.spend(session.coinsHost, price) {
            GameState.helpsUsed[1] = true
            board.wordsHelpButton.isClickable = false
            val color = activity.getColor(R.color.secondary)
            for (i in board.wordButtons.indices) {
                // words and wordButtons are matched by index, so words needs at least as many
                // entries as there are buttons.
                val icon = wordIcon(words[i], board.wordButtons[i].textSize)
                // Setting the listener also makes the button clickable.
                board.wordButtons[i].setOnClickListener(ColorPickClickListener(board, i, color, icon, icon))
            }
            Unit
        }
    }

    /**
     * Draws word in black at the button's text size, onto a bitmap just big enough to hold it.
     */
    private fun wordIcon(word: String, textSize: Float): BitmapDrawable {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = Color.BLACK
        val metrics = paint.fontMetricsInt
        // Both sides are kept at least 1 because createBitmap throws for a zero width or height,
        // as an empty word would give.
        val width = maxOf(1, ceil(paint.measureText(word).toDouble()).toInt())
        // ascent is negative, so descent minus ascent is the full line height; for example, ascent
        // -30 and descent 8 give 38.
        val height = maxOf(1, metrics.descent - metrics.ascent)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Drawing at y = -ascent places the baseline so the tallest glyph reaches the top edge;
        // with ascent -30 the baseline is at 30.
        Canvas(bitmap).drawText(word, 0f, -metrics.ascent.toFloat(), paint)
        return BitmapDrawable(host.activity.resources, bitmap)
    }
}
