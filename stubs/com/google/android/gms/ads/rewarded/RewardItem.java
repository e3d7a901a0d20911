package com.google.android.gms.ads.rewarded;

// Stand-in for the Google Mobile Ads SDK's reward item: an amount of a reward type.
public final class RewardItem {
    public static final int DEFAULT_AMOUNT = 10;

    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
