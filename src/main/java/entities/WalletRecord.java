/*
 * An immutable pair of row id and coin count that WalletRepository reads and upserts.
 */
package entities;

/**
 * One row of the Room table wallet. Row 0 holds the player's coins.
 */
public final class WalletRecord {
    public final int id;
    public final int balance;

    public WalletRecord(int id, int balance) {
        this.id = id;
        this.balance = balance;
    }
}
