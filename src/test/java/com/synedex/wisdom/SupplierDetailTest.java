/*
 * Covers the supplier detail screen, using CatalogueTestSupport's helpers for screens, dialogs,
 * toasts and server table fields. openList must run first in each test, because it fills the
 * shared list and rows fields and waits for the first page of 10. The tests edit an existing
 * supplier, add a new one and then edit it, and try to save with a required field cleared. Each
 * result is checked in both the server's suppliers table and the list.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.SupplierDetailActivity;
import com.synedex.wisdom.mvp.ui.activity.SupplierListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The supplier detail, opened from the list, edited, added and validated. */
@RunWith(RobolectricTestRunner.class)
public class SupplierDetailTest extends CatalogueTestSupport {

    private SupplierListActivity list;
    private RecyclerView rows;

    private void openList() {
        list = start(screen(SupplierListActivity.class));
        rows = list.findViewById(R.id.rv_supplier);
        // The first page holds 10 suppliers.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    private static String text(SupplierDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void aRowShowsTheStoredSupplierAndAnEditIsSavedAndListed() {
        openList();
        // Row 1 of the newest-first list is supplier 13 in the server table, which is the record
        // checked after the save.
        clickRow(rows, 1);
        SupplierDetailActivity detail = start(nextStarted());
        waitUntil(() -> "嘉兴长安汽车销售有限公司".equals(text(detail, R.id.edit_supplier_name_edit)));
        assertEquals("车辆供应商", text(detail, R.id.choose_supplier_type_btn));
        assertEquals("许峰", text(detail, R.id.edit_legal_person_name_edit));

        // The title's right text is tapped once before typing and once after. The second tap leads
        // to the dialog that confirm() answers.
        click(detail, R.id.title_right_text);
        type(detail, R.id.edit_supplier_name_edit, "嘉兴长安汽车有限公司");
        click(detail, R.id.title_right_text);
        confirm();
        waitUntil(() -> "嘉兴长安汽车有限公司".equals(field("suppliers", 13, "name")));
        // The contact field was not touched, and the assertion shows that saving kept it
        // unchanged.
        assertEquals("许峰", field("suppliers", 13, "contacter"));
        // The list behind the detail screen shows the new name in the same row.
        waitUntil(() -> "嘉兴长安汽车有限公司".equals(rowTexts(rows, R.id.tv_name).get(1)));
    }

    @Test
    public void anAddedSupplierIsListedAndLaterEditsChangeIt() {
        openList();
        click(list, R.id.title_add_btn);
        SupplierDetailActivity detail = start(nextStarted());
        click(detail, R.id.choose_supplier_type_btn);
        // Choosing row 1 of the type chooser is what stores the type code asserted below.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.content_recycler_view), 1);
        type(detail, R.id.edit_registration_no_edit, "913100009999");
        type(detail, R.id.edit_supplier_name_edit, "上海新维汽车服务有限公司");
        type(detail, R.id.edit_legal_person_name_edit, "钱进");
        type(detail, R.id.edit_tel_edit, "021-62000000");
        type(detail, R.id.edit_bank_name_edit, "招商银行");
        type(detail, R.id.edit_bank_branch_name_edit, "徐汇支行");
        type(detail, R.id.edit_bank_acc_edit, "6225880000000001");
        click(detail, R.id.title_right_text);
        confirm();
        waitUntil(() -> "上海新维汽车服务有限公司".equals(rowTexts(rows, R.id.tv_name).get(0)));
        // The table held 14 suppliers, so the added one gets id 15 and appears first in the
        // newest-first list.
        assertEquals("09040002", field("suppliers", 15, "type"));

        // The same detail screen stays open after adding. A further edit updates supplier 15, and
        // the table size shows that no second record was created.
        click(detail, R.id.title_right_text);
        type(detail, R.id.edit_tel_edit, "021-62000001");
        click(detail, R.id.title_right_text);
        confirm();
        waitUntil(() -> "021-62000001".equals(field("suppliers", 15, "tel")));
        assertEquals(15, server.store().table("suppliers").size());
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() {
        openList();
        clickRow(rows, 0);
        SupplierDetailActivity detail = start(nextStarted());
        // The wait lets the stored phone number load, so clearing it is a real change.
        waitUntil(() -> !text(detail, R.id.edit_tel_edit).isEmpty());
        click(detail, R.id.title_right_text);
        type(detail, R.id.edit_tel_edit, "");
        click(detail, R.id.title_right_text);
        confirm();
        assertEquals("有必填字段未填写", toast());
        // The missing-field marker is a left compound drawable on the phone label. The name label,
        // whose field is filled, has none.
        assertNotNull(((TextView) detail.findViewById(R.id.tel_text)).getCompoundDrawables()[0]);
        assertNull(((TextView) detail.findViewById(R.id.supplier_name_text)).getCompoundDrawables()[0]);
        // The refused save left supplier 14, the top row, unchanged on the server.
        assertEquals("021-61000013", field("suppliers", 14, "tel"));
    }
}
