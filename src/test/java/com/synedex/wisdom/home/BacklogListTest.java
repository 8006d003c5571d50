/*
 * Tests the to-do list: paging through pending workflow items, the footer text, pull-to-refresh,
 * and what tapping a row opens. Helpers shape server state before a screen opens. addPending
 * inserts a pending collection application, and fillTo tops the pending list up to a total. row
 * and text scroll a row into view before reading it. pullToRefresh calls the layout's private
 * listener by reflection, and closeScreens shuts every screen after each test so that none carries
 * over into the next.
 */
package com.synedex.wisdom.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.AppTestSupport;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.activity.BacklogListActivity;
import com.synedex.wisdom.mvp.ui.activity.BusinessModuleBrowserActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAuthActivity;
import com.synedex.wisdom.mvp.ui.adapter.BacklogListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.Json;
import backend.Workflow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BacklogListTest extends AppTestSupport {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** 2020-01-01 12:00 UTC: older than every seeded to-do item. */
    static final long OLD = 1577880000000L;

    /**
     * Every record points at business and vehicle id 3, so whichever one is tapped, the approval
     * screen gets the same vehicleId. The stored record is returned with the id the store gave it.
     */
    static JsonObject addPending(String applyNo, long updateTime) {
        JsonObject a = new JsonObject();
        a.addProperty("applyNo", applyNo);
        a.addProperty("bizName", "收车申请");
        a.addProperty("bizId", "3");
        a.addProperty("vehicleId", "3");
        a.addProperty("userName", "李娜");
        a.addProperty("status", Workflow.PENDING);
        a.addProperty("bizStatus", "审批中");
        a.addProperty("updateTime", updateTime);
        return server.store().table(Workflow.TABLE).insert(a);
    }

    /** Adds old to-do items (the oldest without a number) until the server holds `total`. */
    static void fillTo(int total) {
        // Counts the items already pending, always adds one unnumbered item at OLD, then adds
        // numbered items one minute apart until the total is reached. Example: with 5 pending,
        // fillTo(33) adds the unnumbered one (6) and then i from 6 to 32, 27 more, making 33.
        int count = Workflow.pending(server.store()).size();
        addPending(null, OLD);
        for (int i = count + 1; i < total; i++) {
            addPending("SHOUC20200101" + (1000 + i), OLD + i * 60_000L);
        }
    }

    static View row(RecyclerView list, int position) {
        // Scrolls and idles first, because findViewHolderForAdapterPosition gives no holder for a
        // row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** What the layout's pull gesture ends in (its spinner animation does not run without drawing). */
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener is a private field, so it is read by reflection; if no listener is set, the
        // call below throws NullPointerException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void toDoListPagesRefreshesAndOpensItems() throws Exception {
        // 33 pending items are more than the first page shows, so a swipe has three more to load.
        fillTo(33);
        // The first item Workflow.pending returns is expected to be the list's top row.
        JsonObject newest = Workflow.pending(server.store()).get(0);
        MainActivity main = Screens.afterLogIn("zhangwei");
        View more = main.findViewById(R.id.to_backlog);
        waitUntil(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        BacklogListActivity screen = Screens.open(nextStarted());
        RecyclerView list = screen.findViewById(R.id.backlog_list_rv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 30);
        assertEquals(Json.str(newest, "bizName") + " | " + Json.str(newest, "userName"), text(list, 0, R.id.category_detail_text));
        assertEquals("您有一条待办事项：" + Json.str(newest, "bizStatus"), text(list, 0, R.id.backlog_des_text));
        // Position 29 holds the footer view, which asks the user to pull up for more.
        assertEquals("上拉加载更多...", text(list, 29, R.id.foot_view_item_tv));

        // A drag from y 300 up to 100 scrolls the list up, which loads the next page.
        Gestures.swipe(list, 300, 100);
        waitUntil(() -> list.getAdapter().getItemCount() == 33);
        // Row 32 is expected to be the oldest item, the one without an apply number; tapping it
        // only shows the toast about an empty applyId.
        row(list, 32).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(" applyId 为空 ", ShadowToast.getTextOfLatestToast());

        // Stamped with the current time, so it is the newest; the refresh must return to 30 rows
        // with this item on top.
        long added = addPending("SHOUC202406300999", System.currentTimeMillis()).get("id").getAsLong();
        pullToRefresh(screen.findViewById(R.id.backlog_list_swp_refresh));
        waitUntil(() -> list.getAdapter().getItemCount() == 30 && "SHOUC202406300999".equals(
                ((BacklogListAdapter) list.getAdapter()).getItem(0).getApplyNo()));

        row(list, 0).performClick();
        Intent approval = nextStarted();
        assertEquals(VehicleRecycleAuthActivity.class.getName(), approval.getComponent().getClassName());
        // The approval screen receives the store id as applyId, and the record's vehicleId.
        assertEquals(String.valueOf(added), approval.getStringExtra("applyId"));
        assertEquals("3", approval.getStringExtra("vehicleId"));

        List<JsonObject> pending = Workflow.pending(server.store());
        // Looks up this application's index in the pending order, which the list is expected to
        // follow.
        int plate = 0;
        while (!"SP202406050503".equals(Json.str(pending.get(plate), "applyNo"))) {
            plate++;
        }
        row(list, plate).performClick();
        Intent web = nextStarted();
        assertEquals(BusinessModuleBrowserActivity.class.getName(), web.getComponent().getClassName());
        // This item opens a web page on the test server instead of an approval screen, with its
        // number passed as snNo.
        assertEquals(server.url() + "/car-license-apply-list?snNo=SP202406050503", web.getStringExtra("url"));
    }

    @Test
    public void loadingPastTheLastPageKeepsTheListAndRefreshStartsPagingAgain() throws Exception {
        // 31 items are one more than a page, so a second swipe has nothing left to load.
        fillTo(31);
        logIn("zhangwei", "123456");
        BacklogListActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BacklogListActivity.class));
        RecyclerView list = screen.findViewById(R.id.backlog_list_rv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 30);
        // Brings the last row into view so the swipe starts from the end of the list.
        row(list, 29);
        Gestures.swipe(list, 300, 100);
        waitUntil(() -> list.getAdapter().getItemCount() == 31);

        Gestures.swipe(list, 300, 100);
        // The swipe past the last page must bring back the footer text and keep the count at 31.
        waitUntil(() -> "上拉加载更多...".equals(text(list, 30, R.id.foot_view_item_tv)));
        assertEquals(31, list.getAdapter().getItemCount());

        // The refresh must reset paging, so the next swipe loads the 31st item again.
        pullToRefresh(screen.findViewById(R.id.backlog_list_swp_refresh));
        waitUntil(() -> list.getAdapter().getItemCount() == 30);
        row(list, 29);
        Gestures.swipe(list, 300, 100);
        waitUntil(() -> list.getAdapter().getItemCount() == 31);
    }
}
