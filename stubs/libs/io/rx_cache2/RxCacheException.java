package io.rx_cache2;

/**
 * Stand-in for RxCache's RxCacheException (unserved library): the loader gave no data and the
 * cache held none either.
 */
public class RxCacheException extends RuntimeException {
    public RxCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
