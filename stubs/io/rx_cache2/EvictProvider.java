// Stand-in for RxCache's EvictProvider: when true, drops every cached entry of the provider method
// before the call.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
