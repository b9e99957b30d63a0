package events;

/**
 * Moves the current item back by an amount in milliseconds.
 */
public final class RewindEvent implements PlayerEvent2 {
    private final long amount;

    public RewindEvent(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "RewindEvent(amount=" + amount + ")";
    }
}
