/*
 * Shows a full-screen dialog with two grids of module names: the user's own list, which can be
 * dragged, and a list of other modules. When the view is created it reads both lists as JSON from
 * preferences and hands them to adapters. The save button toggles edit mode. Pressing it a second
 * time writes both adapters' lists back, posts "save" on the EventBus and dismisses. In edit mode,
 * removing a user module or tapping another module flies a bitmap copy of the cell to the other
 * grid over 300 ms, and the receiving adapter gets the name when the animation ends. Clicks are
 * blocked for 300 ms after each move.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.mvp.ui.adapter.GridTextAdapter;
import com.synedex.wisdom.mvp.ui.adapter.UserModuleAdapter;
import com.synedex.wisdom.mvp.ui.widget.DragGridView;
import com.synedex.wisdom.mvp.ui.widget.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * CancelAdapt is the AndroidAutoSize marker that turns off that library's screen-size adaptation
 * for this screen.
 */
public class EditModuleFragment extends DialogFragment implements AdapterView.OnItemClickListener, UserModuleAdapter.RemoveClickListener, CancelAdapt {

    @BindView(R.id.userGridView)
    public DragGridView mUserGv;

    @BindView(R.id.otherGridView)
    public MyGridView mOtherGv;

    @BindView(R.id.save_btn)
    public TextView mSaveBtn;

    /**
     * Created in onViewCreated and used only to re-enable clicks after a delay, so any call that
     * posts to it must come after the view exists.
     */
    private Handler handler;

    /**
     * Both lists are replaced by the parsed preference values in onViewCreated, and the adapters
     * are built on those instances.
     */
    private List<String> userModules = new ArrayList<>();
    private List<String> otherModules = new ArrayList<>();

    private UserModuleAdapter userAdapter;
    private GridTextAdapter otherAdapter;

    /**
     * True only in edit mode; while false, tapping a user module selects it and closes the dialog
     * instead of editing.
     */
    private boolean dragEnabled = false;
    /**
     * Tracks which of its two states the save button is in.
     */
    private boolean editing = false;

    private ViewGroup rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.fragmentTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Removing the decor padding and sizing the window to the screen size from AppManager
            // (index 0 is width, 1 is height) makes the dialog cover the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            int[] screenSize = AppManager.getScreenSize(getActivity());
            params.width = screenSize[0];

            params.height = screenSize[1];
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding fills mUserGv, mOtherGv and mSaveBtn and attaches the save and close click
        // handlers.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.drag_grid_activity, null);
        ButterKnife.bind(this, view);
        rootView = view;
        return rootView;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        // Keys are the stored "account" value plus a suffix, so each account keeps its own pair of
        // lists; saveModules writes to the same keys.
        String userJson = PreferenceStore.getInstance().getString(PreferenceStore.getInstance().getString("account") + "json_channel_list");
        String otherJson = PreferenceStore.getInstance().getString(PreferenceStore.getInstance().getString("account") + "json_other_list");
        Gson gson = new Gson();
        userModules = gson.fromJson(userJson, new TypeToken<List<String>>() {
        }.getType());
        otherModules = gson.fromJson(otherJson, new TypeToken<List<String>>() {
        }.getType());

        userAdapter = new UserModuleAdapter(getActivity(), userModules, true);
        otherAdapter = new GridTextAdapter(getActivity(), otherModules, false);
        mUserGv.setAdapter(userAdapter);
        mOtherGv.setAdapter(otherAdapter);

        // Remove and add clicks start off, so only the save button can enter edit mode.
        setItemClickEnabled(false);

        // The user grid's listener stays attached in both modes, and onItemClick checks
        // dragEnabled.
        mUserGv.setOnItemClickListener(this);
    }


    /**
     * Serializes whatever the adapters currently hold rather than the fields, then notifies
     * subscribers of the result tag.
     */
    public void saveModules() {
        List<String> userModules = userAdapter.getItems();
        List<String> otherModules = otherAdapter.getItems();
        Gson gson = new Gson();
        String userJson = gson.toJson(userModules);
        String otherJson = gson.toJson(otherModules);
        PreferenceStore.getInstance().putString(PreferenceStore.getInstance().getString("account") + "json_channel_list", userJson);
        PreferenceStore.getInstance().putString(PreferenceStore.getInstance().getString("account") + "json_other_list", otherJson);
        Logger.log(userJson);
        Logger.log(otherJson);
        EventBus.getDefault().post("save", "module_config_result_tag");
    }


    @Override
    public void onRemoveClick(String moduleName, View view, int position) {
        // The snapshot is taken before the item is removed, so the moving copy looks like the cell
        // that was tapped.
        ImageView moveView = createViewSnapshot(view);
        if (moveView == null) {
            return;
        }
        new EventReporter(UmengEventTracker.getInstance()).trackEvent(MyApplication.getInstance(), "click_mine_remove_app");
        TextView textView = view.findViewById(R.id.text_item);
        int[] startLocation = new int[2];
        textView.getLocationInWindow(startLocation); // 获取在当前窗口内的绝对坐标.

        // Hides the other grid's add item during the flight; onAnimationEnd shows it again.
        otherAdapter.setShowAddItem(false);
        Logger.log("onRemoveClick " + mOtherGv.getLastVisiblePosition());
        try {
            int[] endLocation = new int[2];
            View endView = mOtherGv.getChildAt(mOtherGv.getLastVisiblePosition());
            int index = mOtherGv.getLastVisiblePosition();
            // A last visible position of -1 means the grid shows no items, so the target falls
            // back to the grid's own corner plus 10 px.
            if (index != -1) {
                endLocation = computeTargetPosition(endView, mOtherGv);
            } else {
                mOtherGv.getLocationInWindow(endLocation);
                endLocation[0] += 10;
                endLocation[1] += 10;
            }
            animateMoveTo(moveView, startLocation, endLocation, moduleName, true);
            // The user item is removed at once, while the other adapter receives the name only
            // when the animation ends (up is true).
            userAdapter.removeItem(position);
            userAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Blocks further remove and add taps for 300 ms so a second move cannot start mid-flight.
        disableItemClickTemporarily();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.userGridView:
                if (!dragEnabled) {
                    EventBus.getDefault().post(position, "module_config_selected_index_tag");
                    dismiss();
                }
                break;
            case R.id.otherGridView:
                // Reached only in edit mode, because the other grid's listener is attached only
                // then.
                final ImageView moveView = createViewSnapshot(view);
                if (moveView == null) {
                    return;
                }
                TextView textView = view.findViewById(R.id.text_item);
                int[] startLocation = new int[2];
                textView.getLocationInWindow(startLocation); // 获取在当前窗口内的绝对坐标.
                String addItem = textView.getText().toString();
                // The label is only used for analytics. Stripping every "+" and space turns "+ Web
                // Mail" into "WebMail".
                addItem = addItem.replace("+", "");
                addItem = addItem.replace(" ", "");
                Logger.log("add moduleName " + addItem);
                new EventReporter(UmengEventTracker.getInstance()).trackEvent(MyApplication.getInstance(), "click_mine_add_app", addItem);
                // The name that moves comes from the adapter, not from the displayed label.
                final String moduleName = ((GridTextAdapter) parent.getAdapter()).getItemAt(position);
                userAdapter.setShowAddItem(false);
                try {
                    int[] endLocation = new int[2];
                    int index = mUserGv.getLastVisiblePosition();
                    if (index != -1) {
                        // getChildAt counts only on-screen children. With last visible 11 and
                        // first visible 4, the target is child 7.
                        View endView = mUserGv.getChildAt(index - mUserGv.getFirstVisiblePosition());
                        endLocation = computeTargetPosition(endView, mUserGv);
                    } else {
                        mUserGv.getLocationInWindow(endLocation);
                        endLocation[0] += 10;
                        endLocation[1] += 10;
                    }
                    animateMoveTo(moveView, startLocation, endLocation, moduleName, false);
                    // Marks this position so removeSelected in onAnimationEnd removes this entry.
                    otherAdapter.setSelectedPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                disableItemClickTemporarily();
                break;
        }
    }

    /**
     * Adds the view to the parent and places it with LinearLayout margins equal to the given
     * coordinates. The parent is the full-window layout from createOverlay.
     */
    private View addViewAt(ViewGroup parent, View view, int[] position) {
        int x = position[0];
        int y = position[1];
        parent.addView(view);
        int w = LinearLayout.LayoutParams.WRAP_CONTENT, h = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    private ImageView createViewSnapshot(View view) {
        // Clearing the old cache first forces the cache to be redrawn from the view's current
        // look.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        // createBitmap copies the cache, so the image stays usable after the cache is turned off
        // on the next line.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView snapshot = new ImageView(getActivity());
        snapshot.setImageBitmap(bitmap);
        return snapshot;
    }

    // Slot after endView, wrapping to the start of the next row when it would overflow parent
    private int[] computeTargetPosition(View endView, ViewGroup parent) {
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);

        int[] currentRectMaxLocation = new int[2];
        int endViewWidth = endView.getWidth();
        int endViewHeight = endView.getHeight();
        // X is the right edge of a slot one cell past endView: its x plus twice the width plus the
        // left padding twice and the right padding once.
        currentRectMaxLocation[0] = endLocation[0] + endView.getPaddingLeft() + endViewWidth + endViewWidth + endView.getPaddingRight() + endView.getPaddingLeft();
        currentRectMaxLocation[1] = endLocation[1] + endView.getPaddingTop() + endViewHeight + endViewHeight + endView.getPaddingTop() + endView.getPaddingBottom();

        int[] maxLocation = new int[2];
        parent.getLocationInWindow(maxLocation);
        int mw = parent.getWidth();
        int mh = parent.getHeight();
        int rightMax = maxLocation[0] + mw + parent.getPaddingLeft();
        int leftMin = maxLocation[0] + parent.getPaddingLeft();
        // Example with zero padding, a cell 200 wide and a parent at x 0 and 800 wide: a cell at x
        // 500 gives 900 > 800, so the target wraps to x 0 and moves down by the parent's height. A
        // cell at x 300 gives 700, so the target becomes x 500.
        if (currentRectMaxLocation[0] > rightMax) {
            endLocation[0] = leftMin + endView.getPaddingLeft();
            endLocation[1] += mh + endView.getPaddingTop();
        } else {
            endLocation[0] += endViewWidth + endView.getPaddingLeft();
        }
        return endLocation;
    }

    @OnClick(R.id.close_btn)
    public void close(View view) {
        dismiss();
    }

    private void animateMoveTo(final View moveView, int[] startLocation, int[] endLocation, final String moduleName, final boolean up) {
        int[] initLocation = new int[2];
        moveView.getLocationInWindow(initLocation);
        final ViewGroup moveViewGroup = createOverlay();
        final View mMoveView = addViewAt(moveViewGroup, moveView, initLocation);
        // 计算位移
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);

        // Matches the 300 ms click block in disableItemClickTemporarily.
        mTranslateAnimation.setDuration(300);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(false);
        // 动画集合
        mAnimationSet.addAnimation(mTranslateAnimation);
        mMoveView.startAnimation(mAnimationSet);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                moveViewGroup.removeView(mMoveView);
                // When up is true the name came from the user grid, so it lands in the other grid
                // and the user adapter finishes its removal. Otherwise it lands in the user grid
                // and the other adapter drops the entry marked in onItemClick.
                if (up) {
                    otherAdapter.addItem(moduleName);
                    otherAdapter.setShowAddItem(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.finishRemove();
                } else {
                    userAdapter.addItem(moduleName);
                    userAdapter.setShowAddItem(true);
                    userAdapter.notifyDataSetChanged();
                    otherAdapter.removeSelected();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Switches every edit control together: the drag flag, the adapter's editable state, the
     * remove and add listeners, and long-press dragging.
     */
    private void setEditMode(boolean enable) {
        dragEnabled = enable;
        userAdapter.setEditable(enable);
        setItemClickEnabled(enable);
        mUserGv.setLongClickEnable(enable);
    }

    /**
     * Each call adds a new match-parent LinearLayout on top of the dialog's decor view, so the
     * flying copy can cross both grids.
     */
    private ViewGroup createOverlay() {
        ViewGroup v = (ViewGroup) getDialog().getWindow().getDecorView();
        LinearLayout mContentView = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(layoutParams);
        v.addView(mContentView);
        return mContentView;
    }

    @OnClick(R.id.save_btn)
    public void saveConfiguration(View view) {
        // The first press enters edit mode and relabels the button. The second press saves, leaves
        // edit mode and closes the dialog.
        if (editing) {
            saveModules();
            editing = false;
            mSaveBtn.setText(getString(R.string.edit_tip));
            setEditMode(false);
            dismiss();
        } else {
            editing = true;
            mSaveBtn.setText(getString(R.string.save_tip));
            setEditMode(true);
            new EventReporter(UmengEventTracker.getInstance()).trackEvent(MyApplication.getInstance(), "click_mine_edit_app");
        }
    }

    private void setItemClickEnabled(boolean enable) {
        // Only the remove and add paths are switched; the user grid's item click stays attached.
        if (enable) {
            userAdapter.setOnRemoveClickListener(this);
            mOtherGv.setOnItemClickListener(this);
            Logger.log("setChildEnable true");
        } else {
            userAdapter.setOnRemoveClickListener(null);
            mOtherGv.setOnItemClickListener(null);
        }
    }

    private void disableItemClickTemporarily() {
        // Cancelling the pending re-enable lets repeated taps restart the 300 ms window instead of
        // stacking callbacks.
        handler.removeCallbacksAndMessages(null);
        setItemClickEnabled(false);
        Logger.log("setChildEnable false");
        handler.postDelayed(() -> enableItemClick(), 300);
    }

    private void enableItemClick() {
        setItemClickEnabled(true);
    }

}
