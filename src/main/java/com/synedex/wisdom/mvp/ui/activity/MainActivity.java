/*
 * Hosts the three bottom tabs of the main screen. Each tab is backed by a fragment that is created
 * on first use and then kept in the fragment manager under the tag "tag_" plus the tab number (1,
 * 2 or 4). tabClick maps the tab layouts to switchTab. switchTab styles the status bar for the
 * tab, hides the fragments, then adds or shows the chosen one, and updateTabStyles highlights the
 * matching tab and reports an analytics event. currentTab records the visible tab so a repeat
 * switch is skipped. One second after start an update check runs through AppManager, and a back
 * press exits only when it is repeated within two seconds.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import timber.log.Timber;

import com.synedex.wisdom.R;
import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.GroupSelector;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.mvp.ui.fragment.TabContactListFragment;
import com.synedex.wisdom.mvp.ui.fragment.TabHomePageFragment;
import com.synedex.wisdom.mvp.ui.fragment.TabMinePageFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt excludes this activity from AutoSize's screen adaptation; no presenter type is
 * declared or injected here.
 */
public class MainActivity extends BaseActivity implements IView, CancelAdapt {
    /**
     * -1 matches no tab, so the first switchTab from initData is never treated as a repeat.
     */
    private int currentTab = -1;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press only
     * shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Created in initData and cleared in onDestroy, which relies on initData having run.
     */
    private Handler handler;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The home tab is opened first.
        switchTab(1);
        handler = new Handler();
        // The update check is delayed by 1000 ms, and onDestroy removes the task if it is still
        // pending.
        handler.postDelayed(() -> checkUpdate(), 1000);
    }

    /**
     * 切換
     * 1: 首页, 2: 通讯录, 4: 我的
     *
     * @param currentTab
     */
    private void switchTab(int currentTab) {
        // Reselecting the current tab rebuilds nothing. On the contact tab the fragment is reset
        // with selectTag(0); tabs 1 and 4 ignore the tap.
        if (this.currentTab == currentTab) {
            if (this.currentTab == 2) {
                Fragment contactFragment = getSupportFragmentManager().findFragmentByTag("tag_" + currentTab);
                if (contactFragment instanceof TabContactListFragment) {
                    ((TabContactListFragment)contactFragment).selectTag(0);
                }
            }
            return;
        }
        ImmersionBar bar;
        // The mine tab draws under a transparent status bar with light icons. The other tabs fit
        // the system window with a white bar and dark icons.
        if(currentTab == 4) {
            bar = ImmersionBar.with(this)
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false);
        }  else {
            bar = ImmersionBar.with(this)
                    .transparentStatusBar()
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white);
        }
        bar.navigationBarColor(R.color.black).init();

        // Looked up before the hiding step so an existing fragment is shown again rather than a
        // second copy being added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tag_" + currentTab);
        //hide all existing fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            // Each fragment is hidden in its own commit. The add or show is committed after them,
            // so the target tab ends up visible.
            for (Fragment f : fragments) {
                getSupportFragmentManager().beginTransaction().hide(f).commit();
            }
        }
        // For a tab other than 1, 2 or 4 with no fragment, the default case returns after the
        // status bar change and the hiding, leaving currentTab and the tab styles unchanged.
        if (fragment == null) {
            switch (currentTab) {
                case 1:
                    Timber.i("switchTab to TAB_HOME_PAGE");
                    fragment = TabHomePageFragment.newInstance();
                    break;
                case 2:
                    Timber.i("switchTab to TAB_CONTACT_LIST");
                    fragment = TabContactListFragment.newInstance();
                    break;

                case 4:
                    Timber.i("switchTab to TAB_MINE_PAGE");
                    fragment = TabMinePageFragment.newInstance();
                    break;
                default:
                    return;
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_frame, fragment, "tag_" + currentTab)
                    .commit();
        } else {

            getSupportFragmentManager()
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }
        // The tab styles and the stored tab change only after the fragment transaction is queued.
        updateTabStyles(currentTab);

        this.currentTab = currentTab;
    }

    /**
     * 更新tab明暗
     *
     * @param currentTab
     */
    private void updateTabStyles(int currentTab) {
        // Each case selects one tab's icon (child 0), gives its label (child 1) the main text
        // colour, and resets the other two tabs to the third colour. Each layout must keep an icon
        // first and a TextView second, or the cast fails. The case also reports a click event, so
        // the initial switchTab(1) from initData records click_index too.
        switch (currentTab) {
            case 1:
                EventReporter reporter = new EventReporter(UmengEventTracker.getInstance());
                reporter.trackEvent(MyApplication.getInstance(), "click_index");
                llIndex.getChildAt(0).setSelected(true);
                ((TextView) llIndex.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_main));

                llContact.getChildAt(0).setSelected(false);
                ((TextView) llContact.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_third));

                llMine.getChildAt(0).setSelected(false);
                ((TextView) llMine.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_third));
                break;

            case 2:
                EventReporter etracker = new EventReporter(UmengEventTracker.getInstance());
                etracker.trackEvent(MyApplication.getInstance(), "click_contact");
                llIndex.getChildAt(0).setSelected(false);
                ((TextView) llIndex.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_third));

                llContact.getChildAt(0).setSelected(true);
                ((TextView) llContact.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_main));

                llMine.getChildAt(0).setSelected(false);
                ((TextView) llMine.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_third));
                break;

            case 4:
                EventReporter tracker = new EventReporter(UmengEventTracker.getInstance());
                tracker.trackEvent(MyApplication.getInstance(), "click_mine");
                llIndex.getChildAt(0).setSelected(false);
                ((TextView) llIndex.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_third));

                llContact.getChildAt(0).setSelected(false);
                ((TextView) llContact.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_third));

                llMine.getChildAt(0).setSelected(true);
                ((TextView) llMine.getChildAt(1)).setTextColor(ContextCompat.getColor(this, R.color.text_main));
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.ll_index, R.id.ll_contact, R.id.ll_mine})
    public void tabClick(View v) {

        // Ids other than the three tab layouts are ignored.
        switch (v.getId()) {
            case R.id.ll_index:
                switchTab(1);
                break;
            case R.id.ll_contact:
                switchTab(2);
                break;
            case R.id.ll_mine:
                switchTab(4);
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the hint. A press at 11500 ms is 1500 ms later, under
        // 2000, and runs the default back handling. A press at 12500 ms would show the hint again.
        long backPressTime = System.currentTimeMillis();
        if (backPressTime - lastBackPressTime < 2 * 1000) {
            // Resets the fragment manager's state-saved flag before the default back handling
            // runs.
            onStateNotSaved();
            super.onBackPressed();
        } else {
            ArmsUtils.makeText(this, "再点一次退出");
        }
        // Updated on every press, so the next press is measured from this one, hint or not.
        lastBackPressTime = backPressTime;
    }

    @Override
    protected void onDestroy() {
        // Removes any update dialog before the activity goes away.
        AppManager.getInstance().dismissUpdateDialog();
        // A null token drops every pending callback, including the delayed checkUpdate.
        handler.removeCallbacksAndMessages(null);
        ImmersionBar.with(this).destroy();
        // Empties the shared GroupSelector state when the main screen is destroyed.
        GroupSelector.getInstance().clear();
        super.onDestroy();

    }

    private void checkUpdate() {
        Timber.i(" checkUpdate ");
        AppManager.getInstance().checkUpdate(MainActivity.this, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
