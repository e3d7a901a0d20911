package com.google.android.gms.ads.rewarded;

// Stand-in for the Google Mobile Ads SDK's reward item: an amount of a reward type (only the amount
// is read).
public final class RewardItem {
    public static final int DEFAULT_AMOUNT = 10;

    private final int amount;

    public RewardItem(int amount, String type) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
