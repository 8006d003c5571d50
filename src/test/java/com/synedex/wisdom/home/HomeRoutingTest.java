/*
 * Robolectric test of how JumpUtil.openBacklogItem routes a to-do item. Business-management and
 * purchase items open a web page on the test server with their number in the query. Application
 * items open the approval screen named by their applyNo prefix, passing the item id and the
 * vehicle id. Items with no vehicle id, an unknown prefix or no applyNo start nothing, and for
 * another account neither purchase nor plate items start a screen or show a toast.
 */
package com.synedex.wisdom.home;

import android.app.Activity;
import android.content.Intent;

import com.synedex.wisdom.AppTestSupport;
import com.synedex.wisdom.JumpUtil;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferAuditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeRoutingTest extends AppTestSupport {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    /**
     * The id is always 42, which is why every approval intent must carry applyId "42"; bizId
     * becomes the vehicleId extra.
     */
    static BacklogItem item(String bizName, String applyNo, String bizId) {
        BacklogItem item = new BacklogItem(null, "1717588800000", null);
        item.setId(42);
        item.setBizName(bizName);
        item.setApplyNo(applyNo);
        item.setBizId(bizId);
        return item;
    }

    /**
     * Idling the main looper runs the work the call posted. getNextStartedActivity removes the
     * intent it returns, so each call sees only its own screen, or null when it started none.
     */
    static Intent open(Activity screen, BacklogItem item) {
        JumpUtil.openBacklogItem(screen, item);
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void toDoItemsOpenTheirWebPageOrTheApprovalScreenTheirNumberNames() {
        MainActivity main = Screens.afterLogIn("zhangwei");
        assertEquals(server.url() + "/?applyNo=YW1", open(main, item("业务管理", "YW1", "1")).getStringExtra("url"));
        assertEquals(server.url() + "/purchase-list?purchaseNo=CG1", open(main, item("采购申请", "CG1", "1")).getStringExtra("url"));

        // Each row pairs an applyNo prefix with the screen it must open; the loop appends a
        // number, so a "SHOUC…" item must open VehicleRecycleAuthActivity.
        Object[][] screens = {{"SHOUC", VehicleRecycleAuthActivity.class}, {"TUIC", VehicleReturnAuthActivity.class},
                {"ZHENGB", VehiclePrepareAuthActivity.class}, {"RUK", VehicleInstockAuthActivity.class},
                {"SHUC", VehicleRansomAuthActivity.class}, {"GUOH", VehicleTransferAuditActivity.class},
                {"NIANS", VehicleAnnualAuditAuthActivity.class}};
        for (Object[] s : screens) {
            Intent approval = open(main, item("申请", s[0] + "202406050001", "5"));
            assertEquals(((Class<?>) s[1]).getName(), approval.getComponent().getClassName());
            assertEquals("42", approval.getStringExtra("applyId"));
            assertEquals("5", approval.getStringExtra("vehicleId"));
        }
        assertNull(open(main, item("申请", "SHOUC202406050001", "")));
        assertEquals("车辆Id为空，不能跳转", ShadowToast.getTextOfLatestToast());
        assertNull(open(main, item("申请", "XX202406050001", "5")));
        assertNull(open(main, item("业务管理", "", "5")));
        assertEquals(" applyId 为空 ", ShadowToast.getTextOfLatestToast());

        MainActivity lina = Screens.afterLogIn("lina");
        // Clearing earlier toasts makes the final assertNull prove that these two calls showed
        // none.
        ShadowToast.reset();
        assertNull(open(lina, item("采购申请", "CG1", "1")));
        assertNull(open(lina, item("上牌申请", "SP1", "1")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
