package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for AndroidEventBus's Subscriber annotation (unserved library): marks a one-argument
 * method that receives events of its parameter type posted under {@link #tag()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default EventBus.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
