package m3;

import coins.CoinsHost;

/**
 * The game session: holds the coins host the paid helps spend through.
 */
public final class k_2 {

    public final CoinsHost t;

    public k_2(CoinsHost coinsHost) {
        this.t = coinsHost;
    }
}
