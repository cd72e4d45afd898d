package io.rx_cache2;

/**
 * Stand-in for RxCache's DynamicKey (unserved library): a key that keeps one cached record per
 * value (e.g. per page) within a provider method.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
