/*
 * Both fields are typed Object, so the reader must cast them; WalletRepository.refreshBalance
 * passes itself and the result of findViewById.
 */
package rewards;

/**
 * Input of CoroutineTask's balance branch: where the balance is read from (the wallet repository)
 * and the view that shows it (a TextView, or null when the screen has none).
 */
public final class RewardHelper {
    public final Object balanceSource;
    public final Object balanceView;

    public RewardHelper(Object balanceSource, Object balanceView) {
        this.balanceSource = balanceSource;
        this.balanceView = balanceView;
    }
}
