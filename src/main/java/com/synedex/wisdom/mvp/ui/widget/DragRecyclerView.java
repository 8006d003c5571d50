/*
 * Lets the items of a grid-laid-out RecyclerView be reordered by long press and drag, with its own
 * gesture detection in dispatchTouchEvent. A press posts longPressTask, and startDrag then
 * snapshots the item into a floating window, hides it and tells the adapter a drag began. Each
 * later move repositions the image through onDrag. When no slide is running, animateItemMove
 * slides the neighbours and asks the adapter to reorder once the recorded animation ends. A
 * release runs onDrop and a cancel runs clearDragImage; both reset the adapter and remove the
 * image.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;

import timber.log.Timber;

import com.synedex.wisdom.mvp.model.ResultCallback;

/**
 * RecyclerView whose items can be reordered by long-press and drag. A floating image of the item
 * follows the finger in its own window while the neighbouring items slide aside. The adapter must
 * implement ResultCallback, because it is cast to it for the reorder and drag-state calls.
 */
public class DragRecyclerView extends RecyclerView {
    private OnItemClickListener itemClickListener;
    private OnDropListener dropListener;
    /**
     * Layout position of the item whose view is hidden while it is moved. startDrag sets it, and
     * it moves to dropPosition each time a slide finishes.
     */
    public int dragPosition;        //The item position being dragged
    /**
     * Target of the current slide. animateItemMove sets it, and onDrop overwrites it when the
     * release lands over an item.
     */
    private int dropPosition = -1;  //Where to drop the item.
    /**
     * Adapter position the dragged item currently occupies. It advances to dropPosition after each
     * finished reorder.
     */
    private int startPosition;
    private int itemHeight;
    private int itemWidth;
    private View dragView = null;                                   //The dragged view.
    private ViewGroup dragViewGroup = null;                         //The viewgroup of the dragview
    /**
     * Fetched in showDragImage. onDrag and removeDragView use it only while dragView is non-null,
     * so it is always set by then.
     */
    private WindowManager windowManager = null;                     //The manager of the window
    private WindowManager.LayoutParams dragLayoutParams = null;     //Layout parameters of the drag image
    private int itemTotalCount;                                     //The total numbers of items

    /**
     * Set while the slide animations run. dispatchTouchEvent skips animateItemMove until the
     * tracked animation ends and clears it.
     */
    private boolean isMoving = false;                               //Prevents moving more than one.
    /**
     * Gives a 50 ms buzz when a drag begins.
     */
    private Vibrator vibrator;                                       //震动

    /**
     * The floating image is 1.1 times the item's size, so a 200x150 bitmap gives a 220x165 window.
     */
    private double dragScale = 1.1;
    private int offsetPx = 0;
    private int extraOffset = 0;
    private int lastDropPosition = -1;
    /**
     * Where the current gesture went down, in this view's coordinates. startDrag picks its item
     * from this point, and the click and long-press tests measure horizontal distance from it.
     */
    public int downX;
    public int downY;
    /**
     * Wall-clock time of ACTION_DOWN, which ACTION_UP uses for its click timing.
     */
    private long downTimeMillis;
    /**
     * Holds the toString text of the one animation whose end triggers the adapter reorder.
     */
    private String lastAnimationId;

    public DragRecyclerView(Context context) {
        super(context);
        // Every constructor ends in init, which needs the context to get the vibrator.
        init(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * 设置 设配器 操作,实现位置交换
     *
     * @param x         拖拽的获取的x坐标
     * @param y         拖拽的获取的y坐标
     */
    public synchronized void animateItemMove(int x, int y) {
        //禁止拦截干扰 dispatchtouchevent
        requestDisallowInterceptTouchEvent(true);
        // A result of NO_POSITION (-1) fails the comparison with lastDropPosition, which is never
        // changed from -1, so nothing moves while the finger is between items.
        View view = findChildViewUnder(x, y);
        int dPosition = getChildLayoutPosition(view);
        Timber.i(" down Position : " + dPosition);
        // Any valid position passes this test, including startPosition itself. That case gives a
        // move count of 0 below and returns.
        if (dPosition > lastDropPosition) {
            dropPosition = dPosition;
            //开始滑动时,dragPosition实时更新
            if (dragPosition != startPosition) {
                // After this reset the first test in the ternary below is always false, so
                // moveCount is always dropPosition - startPosition.
                dragPosition = startPosition;
            }
            Timber.i(" dragPosition " + dragPosition + " startPosition " + startPosition + " dropPosition " + dropPosition + " dragPosition " + dragPosition);
            //移动数量为 dropPosition - startPosition, 为0时不移动
            int moveCount = (dragPosition != startPosition && dragPosition == dropPosition) ? 0 : dropPosition - startPosition;
            if (moveCount == 0) {
                return;
            }
            // count is how many neighbouring items slide one slot each.
            int count = Math.abs(moveCount);
            //判断框位置更新 dragPosition恒为第一个位置的index
            if (dPosition != dragPosition) {
                Timber.i(" dPosition != dragPosition ");
                // Adapter positions are mapped to attached views through the layout manager.
                ViewGroup moveViewGroup = (ViewGroup) getLayoutManager().findViewByPosition(dragPosition);
                if (moveViewGroup == null) {
                    return;
                }
                moveViewGroup.setVisibility(INVISIBLE);
                int[] from_location = new int[2];
                int[] to_location = new int[2];
                // From 2 to 5, i runs 0 to 2 and slides item 5 to slot 4, item 4 to slot 3 and
                // item 3 to slot 2. From 2 to 0, item 0 slides to slot 1 and item 1 to slot 2.
                for (int i = 0; i < count; i++) {
                    Timber.i(" i " + i + " movecount " + moveCount);
                    int holdPosition;
                    int holdToIndex;
                    if (moveCount > 0) {
                        Timber.i(" move to forwards ");
                        holdPosition = dropPosition - i;
                        holdToIndex = dropPosition - i - 1;
                    } else {
                        holdPosition = dropPosition + i;
                        holdToIndex = dropPosition + i + 1;
                        Timber.i(" move to backwards ");
                    }
                    ViewGroup holdViewGroup = (ViewGroup) getLayoutManager().findViewByPosition(holdPosition);
                    ViewGroup toViewGroup = (ViewGroup) getLayoutManager().findViewByPosition(holdToIndex);
                    // A pair with a view off screen is skipped, but the remaining pairs still
                    // slide.
                    if (holdViewGroup == null || toViewGroup == null) {
                        continue;
                    }
                    // Both slots are measured in window coordinates. For example, from (300,100)
                    // to (150,100) gives an offset of -150, 0.
                    holdViewGroup.getLocationInWindow(from_location);
                    toViewGroup.getLocationInWindow(to_location);
                    Timber.i( " holdPosition " + holdPosition + " to_X " + from_location[0] + " to_Y " + from_location[1] + "\n holdToIndex " + holdToIndex + " to_X " + to_location[0] + " to_Y " + to_location[1]);
                    //平移动画需要传递的位置从 A到B , dX = B.x - A.x;
                    Animation moveAnimation = createTranslateAnimation(to_location[0] - from_location[0], to_location[1] - from_location[1]);
                    holdViewGroup.startAnimation(moveAnimation);
                    // 记录紧挨着拖拽位置的动画，该动画结束时交换数据以更新视图
                    if (Math.abs(holdPosition - dropPosition) <= 1) {
                        // Both i 0 and i 1 pass this test, so with two or more slides the id from
                        // i 1 is the one kept (item 4 in the 2-to-5 example). With one slide it
                        // comes from i 0.
                        lastAnimationId = moveAnimation.toString();
                    }

                    moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            isMoving = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Timber.i("onAnimationEnd LastAnimationID " + lastAnimationId + " Curr animation " + animation.toString());
                            // Only the recorded animation reorders the adapter and clears
                            // isMoving. Later moves then measure from dropPosition as the new
                            // origin.
                            if (animation.toString().equalsIgnoreCase(lastAnimationId)) {
                                ((ResultCallback) getAdapter()).onRangeChanged(startPosition, dropPosition);
                                // The adapter has already been called with the old start, for
                                // example onRangeChanged(2, 5). Only after that do both positions
                                // take the drop slot.
                                startPosition = dropPosition;
                                dragPosition = dropPosition;
                                isMoving = false;
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Drag and click detection run here, before RecyclerView's own handling, which still runs
        // for every event at the end.
        final int x, y;
        // These coordinates are relative to this view. onDrag also receives the raw screen point,
        // because the floating window is placed in screen space.
        x = (int) ev.getX();
        y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Timber.i("dispatchTouchEvent ACTION_DOWN ");
                downTimeMillis = System.currentTimeMillis();
                Timber.i("ACTION_DOWN downSecondMillis " + downTimeMillis);
                // A new gesture clears any drag flag left over and drops any long-press task still
                // pending.
                isLongPressed = false;
                removeCallbacks(longPressTask);
                // The long press fires after 600 ms unless the finger lifts first or moves more
                // than 15 px horizontally. Vertical movement is not checked.
                postDelayed(longPressTask, 600);
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the pending long press is cancelled. Once isLongPressed is set, moving
                // further keeps the drag going.
                if (Math.abs(ev.getX() - downX) > 15) {
                    removeCallbacks(longPressTask);
                }
                Timber.i("dispatchTouchEvent ACTION_MOVE onDrag " + isLongPressed + " isMoving " + isMoving);
                if (isLongPressed) {   //拖动
                    onDrag(x, y, (int) ev.getRawX(), (int) ev.getRawY());
                    // While slides run, moves only reposition the floating image. animateItemMove
                    // resumes on the first move after isMoving clears.
                    if (!isMoving) {
                        animateItemMove(x, y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A down at x 100 and an up 200 ms later at x 110 is a click. An up at x 120, or
                // one after 300 ms, is not. Because a long press needs 600 ms, a release that
                // counts as a click never ends a drag.
                long deltaMillis = System.currentTimeMillis() - downTimeMillis;
                Timber.i("ACTION_UP currentTimeMillis " + ev.getAction() + " delta " + deltaMillis);
                // A release counts as a click only within 300 ms of the down event and within 15
                // px horizontally of it.
                if (deltaMillis < 300) {
                    Timber.i("click 300 ");
                    if (Math.abs(ev.getX() - downX) < 15) {
                        if (itemClickListener != null) {
                            View view = findChildViewUnder(ev.getX(), ev.getY());
                            if (view != null) {
                                int childLayoutPosition = getChildLayoutPosition(view);
                                Timber.i("childLayoutPosition " + childLayoutPosition);
                                itemClickListener.onItemClick(view, childLayoutPosition);
                            }
                        }
                    }
                }
                // Stops a long press that has not fired yet, so lifting within 600 ms never starts
                // a drag.
                removeCallbacks(longPressTask);
                Timber.i("dispatchTouchEvent ACTION_UP ");
                if (isLongPressed) {
                    onDrop(x, y);   //释放
                }
                // tell the dispatcher to uninterrupt;
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                Timber.i("dispatchTouchEvent ACTION_CANCEL ");
                removeCallbacks(longPressTask);
                // A cancel skips onDrop, so the drop listener is not told. The adapter is still
                // reset through clearDragImage.
                if (isLongPressed) {
                    isLongPressed = false;
                    clearDragImage();
                }
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                Timber.i("dispatchTouchEvent ACTION_OUTSIDE ");
                break;
            default:
                Timber.i("onTouchEvent " + ev.getAction());
                break;
        }
        // The super call runs for every action, so RecyclerView still receives all events,
        // including moves during a drag.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        Timber.i(" dispatch " + dispatchTouchEvent);
        return dispatchTouchEvent;
    }

    /**
     * 移动的实现
     */
    private void onDrag(int x, int y, int rawX, int rawY) {
        Timber.i(" onDrag  rawx " + rawX + " rawy " + rawY);
        if (dragView != null) {
            // Alpha is set on the first move, so the image shows at the window default until then.
            dragLayoutParams.alpha = 0.7f;
            // Centres the image on the finger in raw screen coordinates. Raw (500,800) with a
            // 220x165 image gives x 390, y 718.
            dragLayoutParams.x = rawX - dragView.getWidth() / 2;
            dragLayoutParams.y = rawY - dragView.getHeight() / 2;
            windowManager.updateViewLayout(dragView, dragLayoutParams);
        }
    }

    /**
     * 结束拖动时删除用于拖动的镜像View.
     */
    private void removeDragView() {
        if (dragView != null) {               //结束拖动时，删除镜像图片
            // Setting dragView to null makes a repeated call do nothing. That lets onDrop,
            // clearDragImage, showDragImage and onDetachedFromWindow all call this method freely.
            windowManager.removeView(dragView);
            dragView = null;
        }
    }

    private void updateAdapterDragState() {
        ((ResultCallback) getAdapter()).onToggled(false);
    }

    /**
     * The drop listener is told only when the release is over an item. The adapter's drag state is
     * restored and the floating image removed in every case.
     */
    private void onDrop(int x, int y) {
        // Cleared first so that no later move event drives this drag.
        isLongPressed = false;
        View view = findChildViewUnder(x, y);
        int childPosition = getChildLayoutPosition(view);
        if (childPosition != RecyclerView.NO_POSITION) {
            // Only dropPosition takes the release point. startPosition and the adapter keep what
            // the last finished slide set.
            dropPosition = childPosition;
            if (dropListener != null) {
                dropListener.onDrop(view, childPosition);
            }
        }

        ((ResultCallback) getAdapter()).onToggled(true);
        // The full refresh comes after the adapter has been told the drag ended, so every item is
        // rebound with the hide state cleared.
        getAdapter().notifyDataSetChanged();
        removeDragView();
    }

    /**
     * dp转换为px
     */
    public int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel. For example, 3 dp at density 1.5 gives 4.5 + 0.5, which
        // becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @param xOffset x方向的偏移量
     * @param yOffset y方向的偏移量
     * @return TranslateAnimation
     * @Method createTranslateAnimation
     */
    public Animation createTranslateAnimation(float xOffset, float yOffset) {
        // 动画
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, xOffset,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, yOffset);
        // fillAfter keeps each slid item at its new spot after the 300 ms run, until the adapter
        // rebinds.
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);  //时间
        return translateAnimation;
    }

    /**
     * 清除拖动镜像并恢复适配器状态
     **/
    public void clearDragImage() {
        // Performs the same cleanup as the end of onDrop, but it ignores the release point and
        // does not call the drop listener. Being public, it can also end a drag from outside.
        Timber.i("clearDragImage");
        ((ResultCallback) getAdapter()).onToggled(true);
        getAdapter().notifyDataSetChanged();
        removeDragView();
    }

    /**
     * 自定义触摸事件实现长按检测
     **/
    private boolean isLongPressed = false;
    /**
     * Posted on ACTION_DOWN. When it runs, the gesture becomes a drag starting from the stored
     * down point.
     */
    private Runnable longPressTask = new Runnable() {

        @Override
        public void run() {
            Timber.i("onTouchEvent LongClick ");
            // The flag is set before startDrag runs, so from here on ACTION_MOVE treats the
            // gesture as a drag.
            isLongPressed = true;
            startDrag(downX, downY);
        }
    };

    public void startDrag(int x, int y) {
        //此时触摸的的View position位置,相对于recycler view
        startPosition = getChildLayoutPosition(findChildViewUnder(x, y));
        // The child index is the layout position minus the first visible position. For example,
        // item 7 with item 4 first visible is child 3.
        dragPosition = startPosition;
        Timber.i("startDrag  startPosition " + startPosition + " x " + x + " y" + y);
        //recycler view ， recycler的index 位置
        ViewGroup view = (ViewGroup) getChildAt(dragPosition - ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
        // With no child at that index, returns before blocking parent interception.
        if (view == null) {
            return;
        }

        //限制 dispatchtouchevent
        requestDisallowInterceptTouchEvent(true);

        //获取被拖动item的高和宽
        itemHeight = view.getHeight();
        itemWidth = view.getWidth();
        itemTotalCount = getLayoutManager().getItemCount();
        Timber.i(" itemHeight " + itemHeight + " itemWidth " + itemWidth + " itemTotalCount " + itemTotalCount);
        //Get the Bitmap of the item and display it as a mirror image.
        if (dragPosition != AdapterView.INVALID_POSITION) {
            dragViewGroup = view;
            // Clearing the cache before enabling it makes getDrawingCache render the item as it
            // looks now.
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            vibrator.vibrate(50);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            Timber.i("startDrag  dragViewGroup getX() " + location[0] + " getY() " + location[1]);
            // Placed 20 px left of and 40 px above the item. The first move re-centres it under
            // the finger.
            showDragImage(bitmap, location[0] - 20, location[1] - 40);
            // onToggled(false) marks the drag as active. onDrop and clearDragImage pass true to
            // end it.
            updateAdapterDragState();
            //Change the dragged view visible to invisible.
            view.setVisibility(INVISIBLE);
            // Cleared so the first move may start a slide at once.
            isMoving = false;
        }
    }

    public void init(Context context) {
        // Fetched once and used by startDrag and by the long-click listener for the drag buzz.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //px转换
        offsetPx = dpToPx(context, offsetPx);
    }

    //Display the mirror image displayed while being dragged.
    public void showDragImage(Bitmap bm, int x, int y) {
        // At most one floating image exists; any earlier one is removed first.
        removeDragView();
        // New parameters are made for each image, so changes onDrag makes never carry over from an
        // earlier drag.
        dragLayoutParams = new WindowManager.LayoutParams();
        dragLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        dragLayoutParams.x = x;
        dragLayoutParams.y = y;
        dragLayoutParams.width = (int) (dragScale * bm.getWidth());
        dragLayoutParams.height = (int) (dragScale * bm.getHeight());
        // Not focusable or touchable, so touches keep reaching this view during the drag.
        dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Translucent format lets the 0.7 alpha set in onDrag show through.
        dragLayoutParams.format = PixelFormat.TRANSLUCENT;
        // With no window animation, the image appears and disappears at once.
        dragLayoutParams.windowAnimations = 0;

        ImageView iv = new ImageView(getContext());
        iv.setImageBitmap(bm);
        // The window manager comes from this view's context and is kept for onDrag and
        // removeDragView.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(iv, dragLayoutParams);
        dragView = iv;
    }

    @Override
    protected void onDetachedFromWindow() {
        Timber.i("onDetachedFromWindow");
        // Removes the floating window so it does not remain after this view leaves the window.
        removeDragView();
        super.onDetachedFromWindow();
    }

    /**
     * Long-click entry that reuses dragPosition from the last drag and places the image at the
     * given event's raw point.
     */
    public void installLongClickListener(final MotionEvent ev) {
        Timber.i(" installLongClickListener ");
        // This only registers the listener. ev is captured now, so every later long click places
        // the image at this same raw point, not at the new press.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Timber.i(" onDrag ");
                ViewGroup view = (ViewGroup) getChildAt(dragPosition - ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                if (view == null) {
                    return false;
                }
                //Get the height and width of the dragged item.
                itemHeight = view.getHeight();
                itemWidth = view.getWidth();
                Timber.i(" itemHeight " + itemHeight + " itemWidth " + itemWidth);
                itemTotalCount = getLayoutManager().getItemCount();
                //Get the Bitmap of the item and display it as a mirror image.
                if (dragPosition != AdapterView.INVALID_POSITION) {
                    dragViewGroup = view;
                    view.destroyDrawingCache();
                    view.setDrawingCacheEnabled(true);
                    Bitmap bm = Bitmap.createBitmap(view.getDrawingCache());

                    // Unlike startDrag, the image's top-left corner goes exactly at the captured
                    // raw point, with no offset.
                    vibrator.vibrate(50);
                    //Display the mirror image.
                    showDragImage(bm, (int) ev.getRawX(), (int) ev.getRawY());
                    updateAdapterDragState();
                    //Change the dragged view visible to invisible.
                    view.setVisibility(INVISIBLE);
                    isMoving = false;
                    // Returning true consumes the long click. The false returns let it pass on
                    // when no view or valid position is found.
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDropDownListener(OnDropListener l) {
        dropListener = l;
    }

    /**
     * Receives the tapped child view and its layout position from ACTION_UP.
     */
    public interface OnItemClickListener {
        /**
         * Called when an item is clicked.
         */
        void onItemClick(View console, int position);
    }

    /**
     * Called from onDrop with the view under the release point and its layout position, and only
     * when that position is valid.
     */
    public interface OnDropListener {
        /**
         * After the callback method when an item is released, it will call this method to complete the drop down operation.
         */
        void onDrop(View console, int position);
    }

    /**
     * Only delegates to RecyclerView.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns RecyclerView's decision unchanged. Dragging is driven from dispatchTouchEvent, which
     * runs before any interception.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean onIntercepTouchEvent = super.onInterceptTouchEvent(ev);
        Timber.i("onInterceptTouchEvent ev " + ev.getAction() + " onIntercept " + onIntercepTouchEvent);
        return onIntercepTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Timber.i("onTouchEvent ev " + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // During a drag every move is consumed here, so RecyclerView's own move handling,
                // such as scrolling, does not run for it.
                if (isLongPressed) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                Timber.i("onTouchEvent ACTION_UP ");
                break;
            case MotionEvent.ACTION_CANCEL:
                Timber.i("onTouchEvent ACTION_CANCEL ");
                break;
            case MotionEvent.ACTION_OUTSIDE:
                Timber.i("onTouchEvent ACTION_OUTSIDE ");
                break;
            default:
                Timber.i("onTouchEvent " + ev.getAction());
                break;
        }
        return super.onTouchEvent(ev);
    }
}
