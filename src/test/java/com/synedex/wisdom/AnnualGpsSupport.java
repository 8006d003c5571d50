package com.synedex.wisdom;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.fragment.ModuleErpFragment;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Helpers of the GPS and annual-inspection tests. */
public abstract class AnnualGpsSupport extends AppTestSupport {

    /** Logs in as zhangwei and taps the ERP module's function of that code; the intent it starts. */
    static Intent openFunction(String code) {
        FragmentActivity main = start(logIn("zhangwei", "123456"));
        ModuleErpFragment erp = find(main.getSupportFragmentManager());
        assertNotNull("no ERP module on the main screen", erp);
        erp.navigateTo(code);
        return nextStarted();
    }

    private static ModuleErpFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ModuleErpFragment) {
                return (ModuleErpFragment) f;
            }
            ModuleErpFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The search list's rows, once the list shows at least one. */
    static RecyclerView rows(BusinessSearchListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_business);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** Types the keyword into the search box and sends the keyboard's search action. */
    static void search(BusinessSearchListActivity list, String keyword) {
        ContactSearchView sv = list.findViewById(R.id.search_view);
        sv.getEtContent().setText(keyword);
        sv.getEtContent().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
    }

    static void assertStarts(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }
}
