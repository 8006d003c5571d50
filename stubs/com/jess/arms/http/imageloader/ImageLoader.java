// Stand-in for MVPArms' ImageLoader: loads and clears images through the configured
// BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    /**
     * The strategy is fixed at construction: unlike MVPArms' ImageLoader, there is no
     * setLoadImgStrategy(...) to swap it.
     */
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy().clear(context, config);
    }

    private BaseImageLoaderStrategy strategy() {
        return Preconditions.checkNotNull(mStrategy,
                "No image loader strategy: call GlobalConfigModule.Builder.imageLoaderStrategy(...) in ConfigModule.applyOptions");
    }
}
