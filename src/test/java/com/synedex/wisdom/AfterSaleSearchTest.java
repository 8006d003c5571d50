/*
 * Robolectric test of the after-sale search screen. Queries typed into the search box are checked
 * locally, answered from the backend, and shown as a one-vehicle list whose row opens the detail
 * screen; a new intent reruns the query.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleDetailActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleSearchTest extends AfterSaleTestSupport {

    private static void search(VehicleAfterSaleSearchActivity screen, String text) {
        // Cleared so that a toast read afterwards can only come from this search.
        ShadowToast.reset();
        ContactSearchView box = screen.findViewById(R.id.search_view);
        box.getEtContent().setText(text);
        // Fires the search as the keyboard's search key does.
        box.getEtContent().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String status(RecyclerView list) {
        return text(list, R.id.tv_status);
    }

    /** The text of the first row's field, or "" while the list is empty. */
    private static String text(RecyclerView list, int field) {
        // An empty adapter answers "", so waitUntil conditions can be polled before results
        // arrive.
        return list.getAdapter().getItemCount() == 0 ? "" : ((TextView) row(list, 0).findViewById(field)).getText().toString();
    }

    @Test
    public void aPlateOrFrameNumberFindsTheVehicleAndARowOpensItsDetail() throws Exception {
        ActivityController<VehicleAfterSaleSearchActivity> controller =
                Robolectric.buildActivity(VehicleAfterSaleSearchActivity.class).setup();
        VehicleAfterSaleSearchActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);

        // Sixteen characters, one short of the seventeen in the frame number used later, so the
        // input is refused at once with no wait.
        search(screen, "LSVAB2BL0MN10000");
        assertEquals("请输入正确的车牌号/车架号", ShadowToast.getTextOfLatestToast());
        search(screen, "沪Z99999");
        waitUntil(() -> "无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown plate empties the list and shows a message saying so.
        assertEquals(0, list.getAdapter().getItemCount());
        search(screen, "沪B23456");
        waitUntil(() -> "LSVAB2BL0MN100002".equals(text(list, R.id.tv_frame_no)));
        search(screen, "LFV2A21K0M4100003");
        waitUntil(() -> "苏E34567".equals(text(list, R.id.tv_plat_number)));
        // One vehicle, then the footer that says there is no more.
        assertEquals(2, list.getAdapter().getItemCount());
        search(screen, "LSVAB2BL0MN100002");
        waitUntil(() -> "沪B23456".equals(text(list, R.id.tv_plat_number)));
        // The seeded status of vehicle 2, before any application.
        assertEquals("已租", status(list));

        row(list, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(VehicleAfterSaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the vehicle under "vehicleDataBean".
        assertEquals(2, ((VehicleStockDataBean) detail.getSerializableExtra("vehicleDataBean")).getVehicleId());

        // An application screen returns here when done: the query in the box runs again.
        submitted("SHOUC", 2);
        // Delivered to the existing screen, so the list refreshes in place and the new recycle
        // application shows as the status 收车中.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), VehicleAfterSaleSearchActivity.class));
        waitUntil(() -> "收车中".equals(status(list)));
    }
}
