/*
 * Drives the vehicle stock list against the seeded server data, and every count and plate asserted
 * comes from that data. The first test pages to the end, then stacks the status, source,
 * purchase-date and park-time filters. It checks that each filter shows as a tag and that deleting
 * a tag widens the result again. The second test flips the purchase-date order, shows that a
 * park-time range with no end is refused, and shows that a second status replaces the first.
 * rows() and popupList() are shared with StockSearchTest.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.synedex.wisdom.mvp.ui.activity.VehicleStockActivity;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockListTest extends StockTestSupport {

    @Test
    public void pagesFiltersShowAsTagsAndRemovingOneWidensTheList() {
        logIn("zhangwei", "123456");
        VehicleStockActivity stock = start(VehicleStockActivity.class);
        RecyclerView list = stock.findViewById(R.id.rv_vehicle);
        RecyclerView tags = stock.findViewById(R.id.rv_filter);

        // Page 1 (oldest purchase first), then the rest when the list is scrolled to its end.
        waitUntil(() -> rows(list) == 10);
        // Under the default order this is the oldest purchase among the seeded vehicles.
        assertEquals("沪D67890", rowText(list, 0, R.id.tv_plat_number));
        // Reaching the end loads page 2. The total of 12 means page 2 adds 2 rows to the first
        // page's 10.
        scrollToEnd(list);
        waitUntil(() -> rows(list) == 12);
        assertEquals("沪C56789", rowText(list, 11, R.id.tv_plat_number));

        click(stock, R.id.ll_status);
        clickRow(popupList(R.id.rv_status), 0);          // 可租
        // Status 可租 alone leaves 4 vehicles.
        waitUntil(() -> rows(list) == 4);
        click(stock, R.id.ll_source);
        clickRow(popupList(R.id.rv_source), 0);          // 总部采集
        // Source narrows the 4 down to 3, so a new filter combines with the current status rather
        // than replacing it.
        waitUntil(() -> rows(list) == 3);

        click(stock, R.id.ll_more);
        click(stock, R.id.tv_buy_date_start);
        // Two triples mean two pickers, one for the start date and one for the end date. Months
        // are given from 1.
        pickDates(2021, 4, 1, 2021, 5, 3);
        type(stock, R.id.et_park_time_start, "12");
        type(stock, R.id.et_park_time_end, "20");
        click(stock, R.id.tv_confirm);
        // All four filters together leave a single vehicle.
        waitUntil(() -> rows(list) == 1);
        assertEquals("沪E10102", rowText(list, 0, R.id.tv_plat_number));
        assertEquals(View.VISIBLE, tags.getVisibility());
        // The tags come in the reverse of the order their filters were set: park time, purchase
        // date, source, then status.
        assertEquals("停放时间: 12-20", rowText(tags, 0, R.id.tv_filter));
        // The dates are shown without zero padding, and start and end are joined by another
        // hyphen.
        assertEquals("购买时间: 2021-4-1-2021-5-3", rowText(tags, 1, R.id.tv_filter));
        assertEquals("总部采集", rowText(tags, 2, R.id.tv_filter));
        assertEquals("可租", rowText(tags, 3, R.id.tv_filter));

        // Removing the park-time tag drops only that filter. The list grows to 2 and the other 3
        // tags stay.
        rowView(tags, 0).findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> rows(list) == 2);
        assertEquals(3, tags.getAdapter().getItemCount());
        assertEquals("沪E10101", rowText(list, 0, R.id.tv_plat_number));
    }

    @Test
    public void aHalfParkTimeIsRefusedAnotherStatusReplacesItsTagAndTheOrderFlips() {
        logIn("zhangwei", "123456");
        VehicleStockActivity stock = start(VehicleStockActivity.class);
        RecyclerView list = stock.findViewById(R.id.rv_vehicle);
        RecyclerView tags = stock.findViewById(R.id.rv_filter);
        waitUntil(() -> rows(list) == 10);

        // A single tap flips the default oldest-first order, so the last vehicle of page 2 moves
        // to the top.
        click(stock, R.id.ll_buy_date_order);            // newest purchase first
        waitUntil(() -> "沪C56789".equals(rowText(list, 0, R.id.tv_plat_number)));

        click(stock, R.id.ll_more);
        type(stock, R.id.et_park_time_start, "5");
        // Only the start of the park time was typed, so confirming is refused with a toast. No tag
        // is added and no filter is applied.
        click(stock, R.id.tv_confirm);
        assertEquals("请输入结束停放时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tags.getAdapter().getItemCount());

        click(stock, R.id.ll_status);
        clickRow(popupList(R.id.rv_status), 0);          // 可租
        waitUntil(() -> rows(list) == 4);
        // The status filter keeps the newest-first order chosen above.
        assertEquals("沪E10102", rowText(list, 0, R.id.tv_plat_number));
        click(stock, R.id.ll_status);
        // Picking a different status replaces the previous one. One vehicle remains and there is
        // still only one tag.
        clickRow(popupList(R.id.rv_status), 2);          // 已租
        waitUntil(() -> rows(list) == 1);
        assertEquals("沪B23456", rowText(list, 0, R.id.tv_plat_number));
        assertEquals(1, tags.getAdapter().getItemCount());
        assertEquals("已租", rowText(tags, 0, R.id.tv_filter));
    }

    /**
     * Counts the inner adapter only, so any header or footer rows added by FooterHeaderAdapter are
     * not counted as vehicles.
     */
    static int rows(RecyclerView list) {
        return ((FooterHeaderAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * Filter choices are shown in a popup window. The latest one the application shows is taken,
     * so it must be read right after the tap that opens it.
     */
    static RecyclerView popupList(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }
}
