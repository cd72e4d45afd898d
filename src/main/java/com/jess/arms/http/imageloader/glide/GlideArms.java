package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide with the request options as builder methods (Glide 4.8's RequestBuilder has no
 * diskCacheStrategy of its own).
 */
public final class GlideArms {

    /**
     * Static entry point only, never instantiated.
     */
    private GlideArms() {
    }

    /**
     * Requests tied to the context's lifecycle, as Glide.with(context).
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Each call wraps a new GlideRequests around Glide's RequestManager for this context.
        return new GlideRequests(Glide.with(context));
    }
}
