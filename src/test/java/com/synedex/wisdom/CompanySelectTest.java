/*
 * Checks the store picker opened from the return form for vehicle 2: its letter-indexed list, its
 * search fragment and the name it writes back into the form. A second test checks that a store
 * list arriving after the picker is destroyed raises no RxJava error.
 */
package com.synedex.wisdom;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.synedex.wisdom.mvp.ui.activity.CompanySelectActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanySelectTest extends AfterSaleTestSupport {

    @Test
    public void lettersOrANameFilterTheIndexedListAndAPickReturnsToTheForm() {
        VehicleReturnApplyNewActivity form = start(intent(VehicleReturnApplyNewActivity.class, "vehicleStockDataBean", stock(2)));
        click(form, R.id.val_receive_company);
        CompanySelectActivity companies = start(nextStarted());
        View all = companies.findViewById(R.id.indexableLayout);
        // The five enabled stores of the store level, under their letters H, N and S.
        waitUntil(() -> companyList(all).getAdapter() != null && companyList(all).getAdapter().getItemCount() == 8);
        View search = companies.getSupportFragmentManager().findFragmentById(R.id.search_fragment).getView();
        // Counts include letter headers: 5 stores plus 3 headers make 8, and row 0 is the H header
        // above the store in row 1.
        assertEquals("H", text(row(companyList(all), 0)));
        assertEquals("杭州滨江门店", text(row(companyList(all), 1)));
        // The search fragment starts hidden and holds its own indexed list, looked up later under
        // the id indexAbleLayout.
        assertTrue(companies.getSupportFragmentManager().findFragmentById(R.id.search_fragment).isHidden());

        // Both Latin-letter queries and Chinese text filter the stores. A query shared by all
        // stores brings back the same 8 rows as the full list, and an unmatched one shows the
        // no-result view instead of rows.
        type(companies, R.id.et_search, "s");
        waitUntil(() -> searchRows(companies) == 4);
        type(companies, R.id.et_search, "suzhou");
        waitUntil(() -> searchRows(companies) == 2);
        type(companies, R.id.et_search, "门店");
        waitUntil(() -> searchRows(companies) == 8);
        type(companies, R.id.et_search, "xyz");
        waitUntil(() -> search.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        type(companies, R.id.et_search, "闵行");
        waitUntil(() -> searchRows(companies) == 2);

        // Picking the store at result row 1 must finish the picker and write its name into the
        // form's field.
        row(companyList(search.findViewById(R.id.indexAbleLayout)), 1).performClick();
        assertTrue(companies.isFinishing());
        assertEquals("上海闵行门店", text(form, R.id.val_receive_company));
    }

    @Test
    public void aListThatArrivesAfterTheScreenIsClosedIsDropped() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // RxJava sends errors it can no longer deliver, as after a subscriber is disposed, to this
        // handler, so an empty list shows the late response was dropped without error.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The backend cannot read the stores while their table is held, so the list arrives late.
            synchronized (server.store().table("saleOrgs")) {
                // The screen runs through its whole lifecycle to destroy while the request is
                // blocked; leaving the block lets the backend answer only after that.
                Robolectric.buildActivity(CompanySelectActivity.class).setup().pause().stop().destroy();
            }
            // Waiting for OkHttp to finish the call, then a short sleep and draining the main
            // looper, gives the late response time to reach any callback before the check.
            OkHttpClient http = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient();
            waitUntil(() -> http.dispatcher().runningCallsCount() == 0);
            Thread.sleep(200);
            shadowOf(getMainLooper()).idle();
            assertEquals("[]", errors.toString());
        } finally {
            // Restores RxJava's default error handling so later tests are unaffected.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /**
     * Header rows have no tv_name, so their letter is read from tv_index instead.
     */
    private static String text(View row) {
        View name = row.findViewById(R.id.tv_name);
        return ((android.widget.TextView) (name != null ? name : row.findViewById(R.id.tv_index))).getText().toString();
    }
}
