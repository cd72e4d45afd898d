package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Plain stand-in for GrowingIO's marker of instrumented methods (GrowingIO analytics service, not
 * served).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Instrumented {
}
