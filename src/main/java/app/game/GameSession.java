/*
 * Shares one CoinsHost with the paid helps, so WordsJob spends its price through that host's scope
 * and wallet.
 */
package app.game;

import coins.CoinsHost;

/**
 * The game session: holds the coins host the paid helps spend through.
 */
public final class GameSession {

    public final CoinsHost coinsHost;

    public GameSession(CoinsHost coinsHost) {
        this.coinsHost = coinsHost;
    }
}
