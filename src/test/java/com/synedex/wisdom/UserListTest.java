/*
 * Drives the user list screen end to end against the test server. It logs in, checks the first
 * page of ten users and one avatar, scrolls to load the rest, and asks once for a page past the
 * last user. It then inserts a user and refreshes. RxJava errors that nothing handles are
 * collected by a plugin handler set at the start and cleared by the @After reset, so they fail an
 * assertion instead of being lost.
 */
package com.synedex.wisdom;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.presenter.UserPresenter;
import com.synedex.wisdom.mvp.ui.activity.UserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static com.synedex.wisdom.ContactTreeTest.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserListTest extends AppTestSupport {

    @Test
    public void loadsUsersPageByPageWithAvatarsAndPullToRefreshReloads() throws Exception {
        List<Throwable> errors = new ArrayList<>(); // errors nothing handles: on a device, a crash
        RxJavaPlugins.setErrorHandler(errors::add);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("zhangwei", "123456");
        UserActivity users = start(UserActivity.class);
        RecyclerView list = users.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> loaded = ReflectionHelpers.getField(users, "adapter"); // the list shown adds a loading row
        // Waits for at least ten rather than exactly ten, so a page that comes back too large
        // fails on the next assertion instead of in a wait that never ends.
        waitUntil(() -> loaded.getItemCount() >= 10);
        assertEquals(10, loaded.getItemCount());
        assertEquals("lina", name(list, 0));
        assertEquals("wanghong", name(list, 9));
        ImageView avatar = holder(list, 0).itemView.findViewById(R.id.iv_avatar);
        waitUntil(() -> avatar.getDrawable() != null);

        // Showing the last row of the first page starts the next page; the remaining three users
        // bring the count to 13.
        list.scrollToPosition(9);
        waitUntil(() -> loaded.getItemCount() == 13);
        assertEquals("lvbin", name(list, 12));
        // Scrolling on at the end of the list asks for the page after the last user: an empty one.
        UserPresenter presenter = ReflectionHelpers.getField(users, "mPresenter");
        presenter.requestUsers(false);
        // The empty wait and the sleep let the request start before loadingMore is polled; polling
        // at once could read false before the request had set it.
        waitUntil(() -> true);
        Thread.sleep(300);
        // Stops on an error as well as on the end of loading, so a failure shows up in the
        // error-list assertion instead of a timeout.
        waitUntil(() -> !errors.isEmpty() || !(Boolean) ReflectionHelpers.getField(users, "loadingMore"));
        assertEquals(new ArrayList<>(), errors);
        // The empty page must leave the thirteen rows as they were.
        assertEquals(13, loaded.getItemCount());

        JsonObject hire = new JsonObject();
        hire.addProperty("id", 5);
        hire.addProperty("account", "newhire");
        server.store().table("users").insert(hire);
        // The refresh must start again from one page of ten, with the inserted user at position 2.
        users.onRefresh(); // what the pull-to-refresh gesture calls
        waitUntil(() -> loaded.getItemCount() == 10 && "newhire".equals(name(list, 2)));
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * The assertion names the position, so a row that is not laid out fails with a readable
     * message instead of a NullPointerException.
     */
    private static String name(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = holder(list, position);
        assertNotNull("row " + position, row);
        return ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
    }
}
