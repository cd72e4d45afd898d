package me.yokeyword.fragmentation.helper;

import android.support.annotation.NonNull;

/**
 * Stand-in for Fragmentation's ExceptionHandler (unserved library): receives the exceptions that
 * Fragmentation catches.
 */
public interface ExceptionHandler {
    void onException(@NonNull Exception e);
}
