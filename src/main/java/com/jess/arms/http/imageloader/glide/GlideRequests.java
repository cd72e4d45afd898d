/*
 * Wraps a Glide RequestManager and turns each load call into a GlideRequest over Glide's Drawable
 * request builder, so callers can chain diskCacheStrategy before into.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;

public class GlideRequests {
    private final RequestManager mRequestManager;

    GlideRequests(RequestManager requestManager) {
        this.mRequestManager = requestManager;
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return new GlideRequest<>(mRequestManager.load(string));
    }
}
