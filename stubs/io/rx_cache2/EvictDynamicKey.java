// Stand-in for RxCache's EvictDynamicKey: when true, drops the cached entry of the call's DynamicKey
// only.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
