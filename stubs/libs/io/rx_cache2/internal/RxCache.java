/*
 * A provider call only collects its arguments. Because the result is deferred, the cache is read
 * only when the returned Observable is subscribed, and it is read again on each new subscription.
 * A record's key is the provider name, a slash and the dynamic key's string. On disk each provider
 * has its own folder, holding one URL-encoded JSON file per key. A file that fails to parse is
 * deleted and counts as no record.
 */
package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.RxCacheException;

/**
 * Stand-in for RxCache's engine (unserved library). {@link #using(Class)} returns a provider whose
 * methods take (Observable loader[, DynamicKey][, EvictProvider]) and return an Observable of the
 * record kept under (method, dynamic key): without eviction a kept record is emitted and the
 * loader is not subscribed; otherwise the loader runs, and on success (after evicting all of the
 * method's records when asked) its first item is kept and emitted; on failure or no item it fails
 * with an RxCacheException. Records live in memory and, with a directory, as Gson files there.
 * Records never expire.
 */
public final class RxCache {
    private static final String NO_DATA = "The Loader provided did not return any data and there is not data to load from the Cache ";

    private final File mDirectory;
    private final Gson mGson;
    private final Map<String, Object> mMemory = new ConcurrentHashMap<>();

    private RxCache(File directory, Gson gson) {
        this.mDirectory = directory;
        this.mGson = gson;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(providers, method, args));
    }

    /** Drops every record of every provider. */
    public synchronized void evictAll() {
        mMemory.clear();
        deleteFiles(mDirectory);
    }

    private Observable<Object> call(Class<?> providers, Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        boolean evict = false;
        for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader");
        }
        String provider = providers.getName() + "." + method.getName();
        String key = provider + "/" + dynamicKey;
        Type type = method.getGenericReturnType() instanceof ParameterizedType
                ? ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0] : Object.class;
        boolean evictAll = evict;
        Observable<?> source = loader;
        return Observable.defer(() -> {
            Object kept = evictAll ? null : read(provider, key, type);
            if (kept != null) {
                return Observable.just(kept);
            }
            return source.take(1).<Object>map(data -> {
                if (evictAll) {
                    evict(provider);
                }
                write(provider, key, data);
                return data;
            }).switchIfEmpty(Observable.error(new NoSuchElementException())).onErrorResumeNext((Throwable t) -> {
                if (evictAll) {
                    evict(provider);
                }
                return Observable.error(new RxCacheException(NO_DATA + key, t));
            });
        });
    }

    private synchronized Object read(String provider, String key, Type type) {
        Object kept = mMemory.get(key);
        File file = file(provider, key);
        if (kept == null && file != null && file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                kept = mGson.fromJson(reader, type);
            } catch (Exception e) {
                file.delete();
            }
            if (kept != null) {
                mMemory.put(key, kept);
            }
        }
        return kept;
    }

    private synchronized void write(String provider, String key, Object data) {
        mMemory.put(key, data);
        File file = file(provider, key);
        if (file != null && (file.getParentFile().isDirectory() || file.getParentFile().mkdirs())) {
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
                mGson.toJson(data, writer);
            } catch (Exception e) {
                file.delete();
            }
        }
    }

    private synchronized void evict(String provider) {
        for (String key : mMemory.keySet()) {
            if (key.startsWith(provider + "/")) {
                mMemory.remove(key);
            }
        }
        if (mDirectory != null) {
            deleteFiles(new File(mDirectory, provider));
        }
    }

    private File file(String provider, String key) {
        if (mDirectory == null) {
            return null;
        }
        try {
            return new File(new File(mDirectory, provider), URLEncoder.encode(key.substring(provider.length() + 1), "UTF-8") + ".json");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deleteFiles(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFiles(child);
            }
        }
        if (file != null) {
            file.delete();
        }
    }

    public static final class Builder {
        /**
         * Keeps records under {@code cacheDirectory} (created when missing), written with
         * {@code gson}; a null directory keeps them in memory only.
         */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            // Here persistence takes a Gson, where the library's builder takes a Jolyglot
            // serializer such as GsonSpeaker. A null gson falls back to a default Gson.
            if (cacheDirectory != null && !cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("Cannot create " + cacheDirectory);
            }
            return new RxCache(cacheDirectory, gson == null ? new Gson() : gson);
        }
    }
}
