/*
 * Immutable settings for ExpandAnimator: the view to resize, the rotating icon, the full height in
 * pixels and the animation duration. Instances are made only through the nested Builder, whose
 * setters chain and can be called in any order before build.
 */
package com.synedex.wisdom.app.popup;

import android.view.View;
import android.widget.ImageView;

public class ExpandConfig {
    private final View view;
    private final ImageView icon;
    private final int height;
    private final int duration;


    /**
     * Private, so the Builder is the only way to create an instance.
     */
    private ExpandConfig(View view, ImageView icon, int height, int duration) {
        this.view = view;
        this.icon = icon;
        this.height = height;
        this.duration = duration;
    }

    public View getView() {
        return view;
    }

    public ImageView getIcon() {
        return icon;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Any value not set keeps its Java default: null for the views and 0 for the height and
     * duration, and a 0 duration makes the animation jump straight to its end.
     */
    public static class Builder {
        private View view;
        private ImageView icon;
        private int height;
        private int duration;

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setIcon(ImageView icon) {
            this.icon = icon;
            return this;
        }

        public ExpandConfig build() {
            return new ExpandConfig(view, icon, height, duration);
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }
    }
}
