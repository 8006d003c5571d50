/*
 * Grid whose items can be long-pressed and dragged to new positions, reporting moves to an adapter
 * that must implement ResultCallback and extend BaseAdapter, since both casts are made. With long
 * clicks enabled, each touch-down installs a long-click listener. A long press snapshots the item
 * into a larger floating window image, hides the original and calls onToggled(false). While that
 * image exists, moves drag it along, and between animations moveItems slides the items between the
 * dragged and hovered slots, reporting onRangeChanged when the target's animation ends. Release or
 * cancel removes the image, calls onToggled(true) and refreshes the adapter.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.synedex.wisdom.mvp.model.ResultCallback;

import common.log.Logger;

/**
 * --------------------------------------
 * 拖拽GridView
 * --------------------------------------
 */

public class DragGridView extends GridView {

    public int startX, startY;
    public int downX, downY;
    /**
     * Adapter position of the dragged item; moveItems resets it to startPosition before computing
     * a step.
     */
    public int dragPosition;
    /**
     * Slot the dragged item occupies at the start of the current step; it becomes targetPosition
     * each time a step's animations finish.
     */
    private int startPosition;
    private int itemCount;
    private int targetPosition;
    private View dragView = null;
    private ViewGroup dragItem = null;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams = null;
    /**
     * Finger position inside the grabbed item, subtracted from raw coordinates so that the
     * floating image keeps the same grab point under the finger.
     */
    private int offsetX;
    private int offsetY;
    private Vibrator vibrator;
    /**
     * moveItems divides by this to find the row and tests column edges with modulo 4, treating
     * rows as four cells wide.
     */
    private int columnCount = 4;
    private int itemHeight;
    private int itemWidth;
    private int animIndex;
    /**
     * True from the start of any step animation until the target item's animation ends.
     */
    private boolean animating = false;
    /**
     * Example: a 100 by 80 pixel snapshot is shown at 120 by 96.
     */
    private double scaleFactor = 1.2; // 控制放大的倍数
    /**
     * Spacing between cells in pixels. Each step moves an item one item size plus this gap, so
     * with 0 it moves exactly one item width or height.
     */
    private int gapX = 0;
    private int gapY = 0;

    /**
     * Positions at or below this can neither start a drag nor be drop targets; at -1, every valid
     * position qualifies.
     */
    private int minDragPosition = -1;

    /**
     * Text of the animation started on the target item, used to recognise which animation end
     * completes the step.
     */
    private String animToken;

    private boolean longClickEnabled = false;

    public DragGridView(Context context) {
        super(context);
        init(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // 从窗口上面移除我们自定义的image
    private void removeDragView() {
        // Does nothing when no image is shown, so startDragging can call it first to drop any
        // earlier image.
        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
    }

    // 将我们自己定义的image显示在窗口
    private void updateDragView(int x, int y, int rawX, int rawY) {
        // Only the raw screen coordinates are used; subtracting the grab offset keeps the grabbed
        // point under the finger, drawn at 60 percent opacity.
        if (dragView != null) {
            layoutParams.alpha = 0.6F;
            layoutParams.x = rawX - offsetX;
            layoutParams.y = rawY - offsetY;
            windowManager.updateViewLayout(dragView, layoutParams);
        }
    }

    private void stopAdapterDrag() {
        ((ResultCallback) getAdapter()).onToggled(false);
    }

    private void dropAt(int x, int y) {
        // A drop outside every item keeps the last hovered target. Either way, the adapter is told
        // the drag ended and then redraws from its data.
        int dropPosition = pointToPosition(x, y);
        if (dropPosition != AdapterView.INVALID_POSITION) {
            targetPosition = dropPosition;
        }
        ((ResultCallback) this.getAdapter()).onToggled(true);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public Animation createMoveAnimation(float x, float y) {
        // Distances are fractions of the animated view's own size, so x = 1 moves one item width;
        // fillAfter keeps the item at its end point after the 300 ms run.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, x,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, y);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    public void moveItems(int x, int y) {
        requestDisallowInterceptTouchEvent(true);
        int dPosition = pointToPosition(x, y);
        Logger.log(" dPosition : " + dPosition + "");
        // Hovering off any item, over a locked position or over the dragged slot itself starts no
        // step.
        if (dPosition <= minDragPosition || dPosition == AdapterView.INVALID_POSITION || dPosition == dragPosition) {
            return;
        }
        targetPosition = dPosition;
        if (dragPosition != startPosition) {
            dragPosition = startPosition;
        }
        int offsetDragTarget;
        if (dragPosition == startPosition || dragPosition != targetPosition) {
            // Signed number of cells between the slots: dragging from 1 to 6 gives 5, so five
            // items move, one per loop pass.
            offsetDragTarget = targetPosition - dragPosition;
        } else {
            offsetDragTarget = 0;
        }
        if (offsetDragTarget == 0)
            return;
        int movedCount = Math.abs(offsetDragTarget);
        if (dPosition == dragPosition) {
            return;
        }
        // The dragged slot's child is hidden so that only the floating image shows that item.
        ViewGroup firstView = (ViewGroup) getChildAt(dragPosition);
        firstView.setVisibility(INVISIBLE);
        // Cell step as a multiple of item size: width 200 with gapX 20 gives 1.1.
        float x_value = gapX / (float) itemWidth + 1;
        float y_value = (float) gapY / itemHeight + 1;
        Logger.log("x_vlaue" + x_value + "y_vlaue = " + y_value);
        // 找出 index 进而找出并返回适当的 ViewGroup
        // 为 individual view 创建 Animation
        for (int i = 0; i < movedCount; i++) {
            float x_Animation = 0, y_Animation = 0;
            // Moving forward, each item in between shifts one cell left, except a column-0 item
            // outside the dragged item's row, which wraps to column 3 of the row above. Dragging 2
            // to 5: item 3 shifts left, item 4 wraps up, and item 5 shifts left.
            if (offsetDragTarget > 0) {
                animIndex = dragPosition + i + 1;
                if (dragPosition / columnCount == animIndex / columnCount || animIndex % 4 != 0) {
                    x_Animation = -x_value;
                    y_Animation = 0;
                } else {
                    x_Animation = x_value * 3;
                    y_Animation = -y_value;
                }
            } else {
                animIndex = dragPosition - i - 1;
                if (dragPosition / columnCount == animIndex / columnCount || (animIndex + 1) % 4 != 0) {
                    x_Animation = x_value;
                    y_Animation = 0;
                } else {
                    x_Animation = -3 * x_value;
                    y_Animation = y_value;
                }
            }
            ViewGroup left = (ViewGroup) getChildAt(animIndex);
            Animation move = createMoveAnimation(x_Animation, y_Animation);
            left.startAnimation(move);
            // The loop ends on the target index, so the target's animation is the last one started
            // and the one whose end is awaited.
            if (animIndex == targetPosition)
                animToken = move.toString();
            move.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Reports the move to the adapter, then makes the target the new start so the
                    // next step counts from there, and clears animating to allow that step.
                    if (animation.toString().equalsIgnoreCase(animToken)) {
                        ((ResultCallback) getAdapter()).onRangeChanged(startPosition, targetPosition);
                        startPosition = targetPosition;
                        dragPosition = targetPosition;
                        animating = false;
                    }
                }
            });
        }
    }

    public void init(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Only gapX is converted from dp; gapY is used as pixels.
        gapX = dpToPx(context, gapX);
    }

    public void startDragging(Bitmap bm, int x, int y) {
        removeDragView();
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = x - offsetX;
        layoutParams.y = y - offsetY;
        layoutParams.width = (int) (scaleFactor * bm.getWidth());
        layoutParams.height = (int) (scaleFactor * bm.getHeight());
        // Not focusable and not touchable, so touches keep reaching this grid under the image; the
        // screen also stays on during the drag.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = 0;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bm);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(imageView, layoutParams);
        dragView = imageView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
                // Records the down point before children or the grid handle it. A fresh listener
                // is installed per gesture, so the long press uses this gesture's raw coordinates.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                    startX = (int) ev.getX();
                    startY = (int) ev.getY();
                    if (longClickEnabled) {
                        installLongClickListener(ev);
                    }
                }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The at-most height of a quarter of the int range fits in a measure spec beside its two
        // mode bits. This lets the grid take the full height of all its rows, as needed inside a
        // scrolling parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drag handling runs only while a floating image exists; the event also goes to GridView
        // every time, so its own handling continues.
        if (dragView != null && dragPosition != AdapterView.INVALID_POSITION) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    startX = (int) event.getX();
                    downY = (int) event.getY();
                    startY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateDragView(x, y, (int) event.getRawX(),
                            (int) event.getRawY());
                    // While a step is animating, only the image follows the finger, so steps never
                    // overlap.
                    if (!animating) {
                        moveItems(x, y);
                    }
                    pointToPosition(x, y);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // On release or cancel: remove the image, commit the drop, then let parents
                    // intercept again.
                    removeDragView();
                    dropAt(x, y);
                    requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            Logger.log("action " + event.getAction());
        }
        return super.onTouchEvent(event);
    }

    public void setLongClickEnable(boolean isEnable) {
        longClickEnabled = isEnable;
        // Disabling removes the listener at once; enabling only takes effect at the next
        // touch-down, where the listener is installed.
        if (!isEnable) {
            setOnItemLongClickListener(null);
        }
    }

    /**
     * Installs a long-click listener bound to the given down event.
     */
    public void installLongClickListener(MotionEvent event) {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {

                event.getX();
                event.getY();

                startPosition = position;
                dragPosition = position;

                // Locked positions refuse the long press and return false, leaving it unconsumed.
                if (startPosition <= minDragPosition) {
                    return false;
                }

                ViewGroup viewGroup = (ViewGroup) getChildAt(dragPosition - getFirstVisiblePosition());
                itemHeight = viewGroup.getHeight();
                itemWidth = viewGroup.getWidth();
                Logger.log(" itemHeight " + itemHeight + " itemWidth " + itemWidth);
                itemCount = getCount();
                if (dragPosition != AdapterView.INVALID_POSITION) {
                    // Offset of the touch-down inside the item, with both points in this grid's
                    // coordinates.
                    offsetX = startX - (viewGroup.getLeft());
                    offsetY = startY - (viewGroup.getTop());
                    dragItem = viewGroup;
                    // Rebuilding the cache makes the snapshot show the item's current look before
                    // the bitmap for the floating image is taken from it.
                    dragItem.destroyDrawingCache();
                    dragItem.setDrawingCacheEnabled(true);
                    Bitmap bm = Bitmap.createBitmap(dragItem.getDrawingCache());
                    vibrator.vibrate(50);
                    startDragging(bm, (int) event.getRawX(), (int) event.getRawY());
                    stopAdapterDrag();
                    // Hiding the original leaves only the floating image visible; returning true
                    // consumes the long press.
                    viewGroup.setVisibility(INVISIBLE);
                    animating = false;
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
