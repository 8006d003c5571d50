// Stand-in for AndroidEventBus' EventBus: delivers posted events to the @Subscriber methods of
// registered objects, by tag and parameter type, on the thread their ThreadMode asks for.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Offers no sticky events, unlike AndroidEventBus, which also has registerSticky and postSticky
 * for events kept and delivered to later registrants.
 */
public final class EventBus {
    /** The tag of events posted without one, and of subscribers that name none. */
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";
    private static final EventBus sDefault = new EventBus();

    /** Registered objects and their subscriber methods (strong references: unregister pairs register). */
    private final Map<Object, List<SubscriberMethod>> mSubscribers = new IdentityHashMap<>();
    private ExecutorService mAsyncExecutor;

    private EventBus() {
    }

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registers the @Subscriber methods of this object and of its superclasses. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            if (mSubscribers.containsKey(subscriber)) {
                return;
            }
        }
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(subscriber)) {
                mSubscribers.put(subscriber, methods);
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    /** Posts the event with the default tag. */
    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /** Posts the event to the subscribers with this tag whose parameter type fits the event. */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String eventTag = tag == null ? DEFAULT_TAG : tag;
        List<Object> targets = new ArrayList<>();
        List<SubscriberMethod> targetMethods = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Object, List<SubscriberMethod>> entry : mSubscribers.entrySet()) {
                for (SubscriberMethod method : entry.getValue()) {
                    if (method.tag.equals(eventTag) && method.eventType.isInstance(event)) {
                        targets.add(entry.getKey());
                        targetMethods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            deliver(targets.get(i), targetMethods.get(i), event);
        }
    }

    private void deliver(final Object subscriber, final SubscriberMethod method, final Object event) {
        Runnable call = () -> invoke(subscriber, method, event);
        switch (method.mode) {
            case POST:
                call.run();
                break;
            case ASYNC:
                asyncExecutor().execute(call);
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(call);
                }
                break;
        }
    }

    private void invoke(Object subscriber, SubscriberMethod method, Object event) {
        synchronized (mSubscribers) {
            // unregistered between post and delivery
            if (!mSubscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            method.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(LOG_TAG, "Subscriber " + method.method + " threw", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, "Cannot call subscriber " + method.method, e);
        }
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "EventBus-async");
                thread.setDaemon(true);
                return thread;
            });
        }
        return mAsyncExecutor;
    }

    private static List<SubscriberMethod> findSubscriberMethods(Class<?> clazz) {
        List<SubscriberMethod> result = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> c = clazz; c != null && !isSystemClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.isBridge() || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?> paramType = method.getParameterTypes()[0];
                String key = method.getName() + "(" + paramType.getName() + ")" + annotation.tag();
                if (seen.contains(key)) {
                    // overridden in a subclass: the subclass method is already registered
                    continue;
                }
                seen.add(key);
                method.setAccessible(true);
                result.add(new SubscriberMethod(method, boxed(paramType), annotation.tag(), annotation.mode()));
            }
        }
        return result;
    }

    private static boolean isSystemClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class SubscriberMethod {
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        SubscriberMethod(Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
