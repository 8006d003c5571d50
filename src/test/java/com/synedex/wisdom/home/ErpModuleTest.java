/*
 * Tests the ERP page of the main screen: the vehicle count, the two newest to-do items, the grid
 * of permitted functions, the regular-functions row, taps and drags on grid cells, and the message
 * for an unknown function. erp finds the page among the child fragments of the fragment tagged
 * tag_1. texts reads a label from each laid-out child, names maps menu codes to the names
 * AppManager gives them, and day formats an application's updateTime the way the page shows dates.
 * A second log-in in the first test checks that the dragged order and the regular row survive a
 * new main screen.
 */
package com.synedex.wisdom.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.AppTestSupport;
import com.google.gson.JsonObject;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.DateUtils;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.ui.activity.BusinessModuleBrowserActivity;
import com.synedex.wisdom.mvp.ui.activity.CarModelActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.activity.SupplierListActivity;
import com.synedex.wisdom.mvp.ui.fragment.ModuleErpFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Json;
import backend.Workflow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ErpModuleTest extends AppTestSupport {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    /**
     * Searches the child fragments of the fragment tagged tag_1; fails with an AssertionError when
     * no ERP page is among them.
     */
    static ModuleErpFragment erp(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("tag_1").getChildFragmentManager().getFragments()) {
            if (f instanceof ModuleErpFragment) {
                return (ModuleErpFragment) f;
            }
        }
        throw new AssertionError("no ERP page");
    }

    /**
     * Reads only the children that are laid out, which for a long list is the visible part, not
     * the whole adapter.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static List<String> names(String... codes) {
        List<String> out = new ArrayList<>();
        for (String code : codes) {
            out.add(AppManager.getMenuName(code));
        }
        return out;
    }

    static String day(JsonObject application) {
        // A missing updateTime is read as 0.
        return DateUtils.formatDate(Json.lng(application, "updateTime", 0), DateUtils.DATE_FORMAT);
    }

    @Test
    public void erpShowsWhatTheUserMayUseAndOpensItsFunctions() throws Exception {
        ModuleErpFragment erp = erp(Screens.afterLogIn("zhangwei"));
        View page = erp.getView();
        TextView count = page.findViewById(R.id.veh_num_text);
        RecyclerView backlog = page.findViewById(R.id.backlog_list_rv);
        RecyclerView regular = page.findViewById(R.id.function_group_list_view);
        RecyclerView all = page.findViewById(R.id.all_function_group_grid_view);
        // Waits for both the count and the to-do list, since they fill in separately.
        waitUntil(() -> count.getText().length() > 0 && backlog.getChildCount() > 0);

        // vehicles with a decided application; the two newest to-do items
        assertEquals(String.valueOf(server.store().table(Workflow.TABLE).find(a -> !Workflow.PENDING.equals(Json.str(a, "status")))
                .stream().map(a -> Json.str(a, "bizId")).distinct().count()), count.getText().toString());
        List<JsonObject> pending = Workflow.pending(server.store());
        // Only the two newest dates are compared, in the order Workflow.pending gives.
        assertEquals(Arrays.asList(day(pending.get(0)), day(pending.get(1))), texts(backlog, R.id.date_text));
        // A pull to refresh shows the newest to-do item in the same list.
        JsonObject added = BacklogListTest.addPending("SHOUC203101010001", 1925000000000L);
        // The added item's update time lies beyond every seeded one, so after the refresh its day
        // must head the list.
        BacklogListTest.pullToRefresh(page.findViewById(R.id.swipeRefreshLayout));
        waitUntil(() -> day(added).equals(texts(backlog, R.id.date_text).get(0)));
        // The grid must show these eleven functions in this order, while the regular-functions row
        // stays hidden before any function has been used.
        assertEquals(names("vehicle:centre:selectPage:menu", "vehicle:purchasing:management:menu",
                "vehicle:model:selectByPage:menu", "vehicle:brand:selectByPage:menu", "vehicle:series:selectByPage:menu",
                "vehicle:loan:selectPage:menu", "vehicle:remit:selectPage:menu", "vehicle:supplier:selectByPage:menu",
                "cbs:biz:exportBiz:menu", "vehicle:gps:selectPage:menu", "vehicle:annual:audit:menu"), texts(all, R.id.function_des_text));
        assertEquals(View.GONE, regular.getVisibility());

        // Cells 7 and 2 open native supplier and model screens; cell 1 opens the purchasing page
        // on the test server.
        Gestures.tap(all, 7);
        assertEquals(SupplierListActivity.class.getName(), nextStarted().getComponent().getClassName());
        Gestures.tap(all, 2);
        assertEquals(CarModelActivity.class.getName(), nextStarted().getComponent().getClassName());
        Gestures.tap(all, 1);
        Intent web = nextStarted();
        assertEquals(BusinessModuleBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/purchase-list", web.getStringExtra("url"));

        // Dragging cell 0 onto cell 1 swaps the first two; the new order is saved in AppManager's
        // visible functions and shown in the grid.
        Gestures.drag(all, 0, 1);
        List<FunctionItem> saved = AppManager.getInstance().getVisibleFunctions();
        assertEquals("vehicle:purchasing:management:menu", saved.get(0).getId());
        assertEquals("vehicle:centre:selectPage:menu", saved.get(1).getId());
        assertEquals(names("vehicle:purchasing:management:menu", "vehicle:centre:selectPage:menu"),
                texts(all, R.id.function_des_text).subList(0, 2));

        // Logging in again builds a new main screen that must keep the dragged order and show the
        // regular row filled by the taps on cells 7, 2 and 1, listed last used first.
        View again = erp(Screens.afterLogIn("zhangwei")).getView();
        RecyclerView allAgain = again.findViewById(R.id.all_function_group_grid_view);
        waitUntil(() -> allAgain.getChildCount() > 0);
        assertEquals(names("vehicle:purchasing:management:menu", "vehicle:centre:selectPage:menu"),
                texts(allAgain, R.id.function_des_text).subList(0, 2));
        assertEquals(names("vehicle:purchasing:management:menu", "vehicle:model:selectByPage:menu", "vehicle:supplier:selectByPage:menu"),
                texts(again.findViewById(R.id.function_group_list_view), R.id.function_des_text));

        // An unknown code gives the not-yet-developed toast instead of opening a screen.
        erp.navigateTo("report:not:yet");
        shadowOf(getMainLooper()).idle();
        assertEquals("待开发，仅测试显示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void regularFunctionsShowTheFourLastUsedOnce() {
        View page = erp(Screens.afterLogIn("zhangwei")).getView();
        RecyclerView all = page.findViewById(R.id.all_function_group_grid_view);
        // Waits for all eleven cells, since texts reads only laid-out children.
        waitUntil(() -> all.getChildCount() == 11);
        List<String> grid = texts(all, R.id.function_des_text);
        // Taps 0, 1, 0, 2, 3, 4: the repeated cell 0 counts once, and the row keeps the last four
        // distinct cells, newest first, 4, 3, 2, 0, which pushes out 1.
        for (int cell : new int[]{0, 1, 0, 2, 3, 4}) {
            Gestures.tap(all, cell);
        }
        // The 300 ms idle gives the regular row time to update after the last tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Arrays.asList(grid.get(4), grid.get(3), grid.get(2), grid.get(0)),
                texts(page.findViewById(R.id.function_group_list_view), R.id.function_des_text));
    }
}
