package io.rx_cache2;

/**
 * Stand-in for RxCache's EvictProvider (unserved library): when {@link #evict()} is true the
 * provider method's records are dropped and its loader is fetched again.
 */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
