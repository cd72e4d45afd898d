package com.jess.arms.http.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The framework's image loader, injected into presenters. The app loads its images through Glide
 * (and GlideArms) directly and calls nothing on it.
 */
@Singleton
public final class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}
