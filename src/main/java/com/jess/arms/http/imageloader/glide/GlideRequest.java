/*
 * Wraps a Glide RequestBuilder so options can be chained as methods. diskCacheStrategy applies the
 * strategy to the wrapped builder and returns this wrapper, and into starts the load on the
 * target.
 */
package com.jess.arms.http.imageloader.glide;

import android.support.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideRequest<TranscodeType> {
    private final RequestBuilder<TranscodeType> mBuilder;

    GlideRequest(RequestBuilder<TranscodeType> builder) {
        this.mBuilder = builder;
    }

    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        mBuilder.apply(RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    /**
     * Returns the target it was given, as Glide's into does.
     */
    @NonNull
    public <Y extends Target<TranscodeType>> Y into(@NonNull Y target) {
        return mBuilder.into(target);
    }
}
