// Stand-in for MVPArms' GlideImageLoaderStrategy: loads ImageConfigImpl requests with Glide 4.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        // Only the placeholder and error drawables are applied. MVPArms' version also applies the
        // config's cache strategy and transformations such as crop, circle, radius and blur.
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                if (imageView != null) {
                    Glide.with(ctx).clear(imageView);
                }
            }
        }
    }
}
