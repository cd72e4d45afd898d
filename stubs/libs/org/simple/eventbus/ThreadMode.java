package org.simple.eventbus;

/**
 * Stand-in for AndroidEventBus's ThreadMode (unserved library): the thread a subscriber runs on.
 * MAIN: posted to the main looper; POST: the posting thread; ASYNC: a background thread.
 */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
