/*
 * Covers the supplier list and the supplier search screen. The list test pages through the 14
 * suppliers, newest first with 10 per page, and shows that a pull to refresh reloads from page 1
 * with the server's current data. The search test shows that an empty keyword does nothing and
 * that a name fragment pages through its matches. It also shows that tapping a result opens the
 * detail for that supplier's id.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.SupplierDetailActivity;
import com.synedex.wisdom.mvp.ui.activity.SupplierListActivity;
import com.synedex.wisdom.mvp.ui.activity.SupplierSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier list and its search. */
@RunWith(RobolectricTestRunner.class)
public class SupplierListTest extends CatalogueTestSupport {

    private SupplierListActivity openList() {
        SupplierListActivity list = start(screen(SupplierListActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_supplier);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        return list;
    }

    @Test
    public void listPagesThroughTheSuppliersNewestFirst() {
        SupplierListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rv_supplier);
        assertEquals("供应商列表", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        // Newest first, the top row is supplier 14.
        assertEquals("常州汽车配件维修中心", rowTexts(rv, R.id.tv_name).get(0));

        scrollToEnd(rv);
        // The second page adds the remaining 4 rows, for 14 in total.
        waitUntil(() -> rowTexts(rv, R.id.tv_name).size() == 14);
        List<String> names = rowTexts(rv, R.id.tv_name);
        assertEquals("上海大众汽车销售有限公司", names.get(13));
        // No name repeats, so page 2 did not return any of page 1's rows again.
        assertEquals(14, names.stream().distinct().count());
        // the row's arrow shows the bank details the row holds
        assertEquals("6222021001000000014", rowTexts(rv, R.id.tv_bank_account).get(0));

        // a pull starts again from the first page, with what the server holds now
        server.store().table("suppliers").update(14, r -> r.addProperty("name", "常州汽配维修中心"));
        // The name is changed on the server only, so just a reload can show it.
        pullToRefresh(list.findViewById(R.id.swipeRefreshLayout));
        waitUntil(() -> "常州汽配维修中心".equals(rowTexts(rv, R.id.tv_name).get(0)));
        // After the refresh only the first page's 10 rows remain, so the refresh replaces the list
        // rather than appending to it.
        assertEquals(10, rowTexts(rv, R.id.tv_name).size());
    }

    @Test
    public void searchFindsSuppliersByNameAndOpensTheDetail() {
        SupplierSearchActivity search = start(screen(SupplierSearchActivity.class));
        RecyclerView rv = search.findViewById(R.id.recyclerview);
        // An empty keyword leaves the list empty and shows no toast.
        search(search, "");
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(null, toast());

        search(search, "汽车");
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        scrollToEnd(rv);
        // The matches fill one page of 10 and one more row on page 2.
        waitUntil(() -> rowTexts(rv, R.id.tv_name).size() == 11);
        for (String name : rowTexts(rv, R.id.tv_name)) {
            assertTrue(name, name.contains("汽车"));
        }

        clickRow(rv, 0);
        Intent detail = nextStarted();
        assertEquals(SupplierDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id is passed as a string extra, and it is the id of the top result.
        assertEquals("14", detail.getStringExtra("supplier_id"));
    }
}
