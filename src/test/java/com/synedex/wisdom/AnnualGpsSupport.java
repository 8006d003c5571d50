/*
 * Shared helpers of the GPS and annual-inspection tests. One group reaches a function through the
 * ERP module on the main screen. Another drives the business search list: it waits for rows, types
 * a search and clicks a row. A third talks to the server over HTTP with the stored token, so that
 * applications can be filed without the apply screen. applyFor needs a prior login for its token,
 * and openFunction does one itself.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.fragment.ModuleErpFragment;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Helpers of the GPS and annual-inspection tests. */
public abstract class AnnualGpsSupport extends AppTestSupport {

    /** Logs in as zhangwei and taps the ERP module's function of that code; the intent it starts. */
    static Intent openFunction(String code) {
        // The intent login returns is started as the main screen that hosts the module.
        FragmentActivity main = start(logIn("zhangwei", "123456"));
        ModuleErpFragment erp = find(main.getSupportFragmentManager());
        assertNotNull("no ERP module on the main screen", erp);
        erp.navigateTo(code);
        return nextStarted();
    }

    /**
     * Depth-first search through the fragment tree, returning the first ERP module found. Only
     * fragments that are added are searched inside.
     */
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
        // Waits both for the adapter to have items and for the list to have laid-out children, so
        // a row's view exists before it is read.
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** Types the keyword into the search box and sends the keyboard's search action. */
    static void search(BusinessSearchListActivity list, String keyword) {
        ContactSearchView sv = list.findViewById(R.id.search_view);
        sv.getEtContent().setText(keyword);
        // Calls the box's editor action directly with the search action, as the keyboard's search
        // key would.
        sv.getEtContent().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static void clickRow(RecyclerView rv, int position) {
        // Unlike AfterSaleTestSupport.row, the height here is exactly 5000, so every row that fits
        // in 5000 pixels is bound. A position below that has no holder and fails with a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
    }

    static void assertStarts(Class<?> cls, Intent intent) {
        // Compares class names only; the intent's extras are not checked.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** A JSON POST to the backend stand-in as the logged-in user; the reply's body. */
    static String post(String path, String json) {
        // Uses a new OkHttpClient rather than the app's, so the token is put on the request as its
        // token header.
        Request request = new Request.Builder().url(server.url() + path)
                .header("token", PreferenceStore.getInstance().getString("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // Turns an IOException into an AssertionError so that callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Files an inspection application of the vehicle (a photo, then the form) as the logged-in user; its id. */
    static String applyFor(int vehicleId) {
        // The photo is added first, because the apply request is otherwise refused for lacking
        // material.
        post("/api/wisdom/bizAnnex/addAnnex", "{\"objectId\":\"" + vehicleId
                + "\",\"type\":\"0024\",\"subType\":\"00240001\",\"downUrl\":\"k" + vehicleId + "\"}");
        String reply = post("/api/wisdom/vehicle/annual/audit/annualAuditApply",
                "{\"vehicleId\":" + vehicleId + ",\"archivesMailPlace\":\"上海市浦东新区档案室\"}");
        // Extracts the digits of the reply's string data field. If the pattern does not match,
        // replaceAll returns the whole reply unchanged.
        return reply.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
    }
}
