/*
 * Tests the host settings screen. Choosing self-defined hosts shows two fields, and applying them
 * stores config type 4 with both hosts; the stored values survive a rebuild of the AppConfig
 * singleton. Every request through the app's OkHttpClient then reaches the configured host
 * whatever host its URL names, and carries the token, platform, channel and appVersion headers.
 * send starts answerOnce on a thread as a one-shot server that records the request's lines. The
 * class does not extend AppTestSupport and only uses its static helpers.
 */
package com.synedex.wisdom;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.TestConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostSettingTest {

    @Test
    public void selfDefinedHostsAreKeptAndEveryRequestGoesThereWithTheAppHeaders() throws Exception {
        // The test starts from type 1, so the self-defined fields begin hidden.
        AppConfig.getInstance().setConfigType(1);
        // A stored token is needed for the token header checked at the end.
        PreferenceStore.getInstance().putString("token", "t-123");
        // Port 0 picks a free port; the backlog of 1 and loopback binding suit a single local
        // request.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String host = "http://127.0.0.1:" + socket.getLocalPort();

            TestConfigActivity screen = AppTestSupport.start(TestConfigActivity.class);
            assertEquals(View.GONE, screen.findViewById(R.id.host_define_domain_ll).getVisibility());
            AppTestSupport.click(screen, R.id.self_define_host_rb);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.host_define_domain_ll).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.host_define_h5_ll).getVisibility());
            AppTestSupport.type(screen, R.id.define_domain_edit, host);
            AppTestSupport.type(screen, R.id.define_h5_edit, host);
            AppTestSupport.click(screen, R.id.use_config_btn);
            assertTrue(screen.isFinishing());

            // Applying self-defined hosts switches the type to 4.
            assertEquals(4, AppConfig.getInstance().getConfigType());
            assertEquals(host, AppConfig.getInstance().getDomainHost());
            assertEquals(host, AppConfig.getInstance().getH5Host());
            // Kept for the next start of the app, too.
            Field instance = AppConfig.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            assertEquals(4, AppConfig.getInstance().getConfigType());
            assertEquals(host, AppConfig.getInstance().getH5Host());

            // The URL names another host; the 200 answer shows the request reached the socket
            // instead, and the request line keeps only path and query.
            List<String> received = send(socket, "https://app.example/api/wisdom/ping?x=1");
            assertEquals("GET /api/wisdom/ping?x=1 HTTP/1.1", received.get(0));
            assertTrue(received.contains("token: t-123"));
            assertTrue(received.contains("platform: Android"));
            assertTrue(received.contains("channel: 6"));
            // Only the form of appVersion is checked, one or more digits, since its value depends
            // on the build.
            assertTrue(received.stream().anyMatch(h -> h.matches("appVersion: \\d+")));
        }

        // Picking a listed host hides the fields; cancel keeps the setting applied before.
        TestConfigActivity again = AppTestSupport.start(TestConfigActivity.class);
        AppTestSupport.click(again, R.id.official_host_rb);
        assertEquals(View.GONE, again.findViewById(R.id.host_define_domain_ll).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.host_define_h5_ll).getVisibility());
        // Cancel leaves the type that was applied before, even after another radio button was
        // picked.
        AppTestSupport.click(again, R.id.cancel_btn);
        assertEquals(4, AppConfig.getInstance().getConfigType());
    }

    @Test
    public void applyingUneditedHostsKeepsThemAndAHostWithATrailingSlashStillServesRequests() throws Exception {
        // Type 4 with hosts set directly, so the screen opens with those values and applying
        // leaves them unedited.
        AppConfig.getInstance().setConfigType(4);
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The stored host ends in a slash; the request line checked below must still begin its
            // path with a single slash.
            String host = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            AppConfig.getInstance().setDomainHost(host);
            AppConfig.getInstance().setH5Host("http://h5.example:81");

            TestConfigActivity screen = AppTestSupport.start(TestConfigActivity.class);
            AppTestSupport.click(screen, R.id.use_config_btn);
            assertEquals(host, AppConfig.getInstance().getH5Host());
            assertEquals("http://h5.example:81", AppConfig.getInstance().getDomainHost());

            assertEquals("GET /api/wisdom/ping HTTP/1.1", send(socket, "https://app.example/api/wisdom/ping").get(0));
        }
    }

    /** Sends a request through the app's client and returns the lines the socket received. */
    private static List<String> send(ServerSocket socket, String url) throws Exception {
        // The client comes from the app's component, so its interceptors rewrite the host and add
        // the headers.
        OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient();
        List<String> received = new ArrayList<>();
        // The answering thread runs while execute blocks this thread, or the request would never
        // be answered.
        Thread server = new Thread(() -> answerOnce(socket, received));
        server.start();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }
        // The headers are read before the answer is written, so they are all in received once the
        // call returns; the join only waits for the thread to end.
        server.join(5000);
        return received;
    }

    private static void answerOnce(ServerSocket socket, List<String> received) {
        try (Socket s = socket.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            // Reading stops at the blank line that ends the headers; a GET sends no body to read.
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                received.add(line);
            }
            OutputStream out = s.getOutputStream();
            // The length of 2 matches the body "ok"; Connection close keeps the client from
            // reusing a socket that accepts only once.
            out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
