package events;

/**
 * Moves the current item forward by an amount in milliseconds.
 */
public final class FastForwardEvent implements PlayerEvent2 {
    private final long amount;

    public FastForwardEvent(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "FastForwardEvent(amount=" + amount + ")";
    }
}
