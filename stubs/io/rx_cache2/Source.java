// Stand-in for RxCache's Source: where the data of a Reply came from.
package io.rx_cache2;

/**
 * Lacks RxCache's PERSISTENCE source, because nothing is read from disk.
 */
public enum Source {
    /** The in-memory cache. */
    MEMORY,
    /** The loader (the network). */
    CLOUD
}
