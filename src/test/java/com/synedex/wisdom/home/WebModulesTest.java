/*
 * Robolectric test that the BI page, the asset page and the browser screen load pages from the
 * test server. The module list is written to preferences after logging in and before the main
 * screen opens. page() finds a module fragment inside the home tab. titleOf() fetches a page the
 * way the web view would, so the test can hand its title to the browser's clients itself.
 */
package com.synedex.wisdom.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synedex.wisdom.AppTestSupport;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.BusinessModuleBrowserActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.fragment.BrowserPageFragment;
import com.synedex.wisdom.mvp.ui.fragment.ModuleAssetFragment;
import com.synedex.wisdom.mvp.ui.fragment.ModuleBiFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebModulesTest extends AppTestSupport {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Takes the first child fragment of the tag_1 fragment that has the type, and fails with
        // the type's simple name when there is none.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("tag_1").getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page the host serves at that address, as the web view would get it. */
    static String titleOf(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole body as one token. The +7 skips the
            // "<title>" tag itself, and a page without a title makes substring throw.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }

    @Test
    public void biAndAssetPagesAndTheBrowserScreenShowTheHostsPages() throws Exception {
        Intent next = logIn("zhangwei", "123456");
        // Stored under the account name plus json_channel_list before the main screen opens, so
        // that screen's modules are BI and 资产.
        PreferenceStore.getInstance().putString("zhangweijson_channel_list", "[\"BI\",\"资产\"]");
        MainActivity main = Screens.open(next);

        BrowserPageFragment chart = (BrowserPageFragment) page(main, ModuleBiFragment.class)
                .getChildFragmentManager().findFragmentByTag("content_fragment");
        assertEquals(server.url() + "/bi-chart-page", shadowOf(chart.webView).getLastLoadedUrl());

        View asset = page(main, ModuleAssetFragment.class).getView();
        assertEquals(5, ((RecyclerView) asset.findViewById(R.id.available_sale_recycler_view)).getAdapter().getItemCount());
        asset.findViewById(R.id.reservation_text).performClick();
        Intent open = nextStarted();
        assertEquals(server.url() + "/business-apply", open.getStringExtra("url"));

        BusinessModuleBrowserActivity browser = Screens.open(open);
        BrowserPageFragment content = (BrowserPageFragment) browser.getSupportFragmentManager().findFragmentByTag("content_fragment");
        ShadowWebView web = shadowOf(content.webView);
        assertEquals(open.getStringExtra("url"), web.getLastLoadedUrl());
        // what the web view reports while it loads the host's page
        web.getWebViewClient().onPageStarted(content.webView, web.getLastLoadedUrl(), null);
        web.getWebChromeClient().onReceivedTitle(content.webView, titleOf(web.getLastLoadedUrl()));
        assertEquals("/business-apply", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());

        // The bridge is the object registered under the name android. Its user info must name the
        // logged-in account, and lastBackClick must finish the screen.
        BrowserPageFragment.JsBridge bridge = (BrowserPageFragment.JsBridge) web.getJavascriptInterface("android");
        assertTrue(bridge.getUserInfo().contains("\"account\":\"zhangwei\""));
        bridge.lastBackClick();
        assertTrue(browser.isFinishing());
    }
}
