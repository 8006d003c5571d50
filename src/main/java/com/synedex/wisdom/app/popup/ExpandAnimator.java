/*
 * Animates an expand or collapse of a view together with the rotation of an indicator icon. toggle
 * reads and flips the expanded state stored in the icon's tag, then drives frames from 0 to 1 over
 * the configured duration. Each frame rescales the view's layout height against the configured
 * full height.
 */
package com.synedex.wisdom.app.popup;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public class ExpandAnimator {
    private ExpandConfig config;
    private ValueAnimator animator;

    public ExpandAnimator(ExpandConfig config) {
        this.config = config;
    }


    /**
     * At progress 0.5 with a height of 300, collapsing sets 150 px and a rotation of 90 degrees,
     * and expanding gives the same values mirrored.
     */
    private void updateExpandFrame(boolean isExpanded, ImageView icon, ValueAnimator valueAnimator) {
        float progress = valueAnimator.getAnimatedFraction();
        if (isExpanded) {
            config.getView().getLayoutParams().height = (int) (config.getHeight() * (1 - progress));
            icon.setRotation(180 * progress);
        } else {
            config.getView().getLayoutParams().height = (int) (config.getHeight() * (progress));
            icon.setRotation(180 - 180 * progress);
        }
        config.getView().requestLayout();
    }

    public void toggle() {
        ImageView icon = config.getIcon();
        // The icon's tag must already hold a Boolean before the first toggle, otherwise unboxing
        // fails.
        boolean isExpanded = (Boolean) icon.getTag();
        icon.setTag(!isExpanded);

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.getDuration());
        icon.setPivotX(icon.getWidth() / 2);
        icon.setPivotY(icon.getHeight() / 2);
        // The lambda captures the state from before the flip, so every frame animates away from
        // that state.
        animator.addUpdateListener(valueAnimator -> updateExpandFrame(isExpanded, icon, valueAnimator));
        animator.start();
    }
}
