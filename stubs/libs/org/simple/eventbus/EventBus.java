/*
 * register walks the subscriber's class and its superclasses, stopping at the first java., javax.
 * or android. class. The seen set keeps only the first method found for a given name, parameter
 * type and tag, so a subclass override hides the method it overrides. post checks every
 * subscription in a snapshot of the copy-on-write list, so a subscriber registered during a post
 * misses that post. unregister also drops subscriptions whose target has been collected.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidEventBus's EventBus (unserved library). Subscribers are held weakly; an
 * event reaches every registered {@link Subscriber} method whose tag equals the post's tag and
 * whose (boxed) parameter type accepts the event. MAIN delivery is always posted to the main
 * looper; a subscriber unregistered before delivery gets nothing.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || m.getParameterTypes().length != 1
                        || !seen.add(m.getName() + m.getParameterTypes()[0].getName() + s.tag())) {
                    continue;
                }
                m.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, m, box(m.getParameterTypes()[0]), s.tag(), s.mode()));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            Object target = s.target.get();
            if (target == null || target == subscriber) {
                mSubscriptions.remove(s);
            }
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.target.get() == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (!s.tag.equals(tag) || !s.type.isInstance(event)) {
                continue;
            }
            switch (s.mode) {
                case POST:
                    s.deliver(event);
                    break;
                case ASYNC:
                    async().execute(() -> s.deliver(event));
                    break;
                default:
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (mSubscriptions.contains(s)) {
                            s.deliver(event);
                        }
                    });
            }
        }
    }

    private synchronized ExecutorService async() {
        if (mAsync == null) {
            mAsync = Executors.newCachedThreadPool();
        }
        return mAsync;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final WeakReference<Object> target;
        final Method method;
        final Class<?> type;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, Class<?> type, String tag, ThreadMode mode) {
            this.target = new WeakReference<>(target);
            this.method = method;
            this.type = type;
            this.tag = tag;
            this.mode = mode;
        }

        void deliver(Object event) {
            Object t = target.get();
            if (t == null) {
                return;
            }
            try {
                method.invoke(t, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
        }
    }
}
