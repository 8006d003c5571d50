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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Table;
import backend.Workflow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BacklogListTest extends AppTestSupport {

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

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** What the layout's pull gesture ends in (its spinner animation does not run without drawing). */
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void toDoListPagesRefreshesAndOpensItems() throws Exception {
        // 30 applications older than the three seeded ones; the oldest has no number
        addPending(null, 1704110400000L);
        for (int i = 1; i < 30; i++) {
            addPending("SHOUC20240101" + (1000 + i), 1704110400000L + i * 60_000L);
        }
        MainActivity main = start(logIn("zhangwei", "123456"));
        View more = main.findViewById(R.id.to_backlog);
        waitUntil(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        BacklogListActivity screen = start(nextStarted());
        RecyclerView list = screen.findViewById(R.id.backlog_list_rv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 30);
        assertEquals("上牌申请 | 王强", text(list, 0, R.id.category_detail_text));
        assertEquals("您有一条待办事项：待审批", text(list, 0, R.id.backlog_des_text));
        assertEquals("上拉加载更多...", text(list, 29, R.id.foot_view_item_tv));

        Gestures.swipe(list, 300, 100);
        waitUntil(() -> list.getAdapter().getItemCount() == 33);
        row(list, 32).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(" applyId 为空 ", ShadowToast.getTextOfLatestToast());

        long newest = addPending("SHOUC202406300999", System.currentTimeMillis()).get("id").getAsLong();
        pullToRefresh(screen.findViewById(R.id.backlog_list_swp_refresh));
        waitUntil(() -> list.getAdapter().getItemCount() == 30 && "收车申请 | 李娜".equals(text(list, 0, R.id.category_detail_text)));

        row(list, 0).performClick();
        Intent approval = nextStarted();
        assertEquals(VehicleRecycleAuthActivity.class.getName(), approval.getComponent().getClassName());
        assertEquals(String.valueOf(newest), approval.getStringExtra("applyId"));
        assertEquals("3", approval.getStringExtra("vehicleId"));
        row(list, 1).performClick();
        Intent web = nextStarted();
        assertEquals(BusinessModuleBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/car-license-apply-list?snNo=SP202406050503", web.getStringExtra("url"));
    }
}
