/*
 * Tests the contacts tab, which shows the organisation tree one level per child fragment under a
 * breadcrumb of tags. The page on top is the last child fragment, and its rows are read as
 * "group（n）" or "name|duty". The first test walks down and back up the tree and checks that a
 * second tab tap resets to the root. It also checks that a later start shows the tree stored in
 * the local database when no server answers. The other tests cover a repeated tab tap before any
 * data arrives, and a race inside the presenter between the stored tree and the server's answer,
 * driven through a stub model and view.
 */
package com.synedex.wisdom;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.GroupSelector;
import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.entity.contact.ContactDataBean;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.presenter.TabContactListPresenter;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.fragment.ContactFragment;
import com.synedex.wisdom.mvp.ui.fragment.TabContactListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContactTreeTest extends AppTestSupport {

    @Test
    public void tabLoadsTheTreeAndTheBreadcrumbWalksDownAndUp() throws Exception {
        MainActivity main = start(logIn("zhangwei", "123456"));
        click(main, R.id.ll_contact);
        TabContactListFragment tab = (TabContactListFragment) main.getSupportFragmentManager().findFragmentByTag("tag_2");
        waitUntil(() -> rows(top(tab)).size() > 0);
        // The root level lists its subgroups with their member counts, followed by the root's own
        // people.
        assertEquals(list("总部（6）", "华东分公司（5）", "陈杰|总经理", "刘芳|总经理助理"), rows(top(tab)));
        assertEquals(list("示例集团"), tags(tab));
        assertEquals("通讯录", ((TextView) tab.getView().findViewById(R.id.tv_title)).getText().toString());
        // The fetched tree is saved in the local database as a string that includes groups several
        // levels down.
        assertTrue(MyApplication.getDaoSession().getContactDataBeanDao().loadAll().get(0).getData().contains("二手车销售组"));

        // Each tapped group pushes a page for itself and adds its name to the breadcrumb.
        tapRow(top(tab), 1);
        assertEquals(list("门店销售部（5）"), rows(top(tab)));
        tapRow(top(tab), 0);
        assertEquals(list("二手车销售组（2）", "李娜|销售顾问", "吴静|门店经理", "郑伟|销售顾问"), rows(top(tab)));
        assertEquals(list("示例集团", "华东分公司", "门店销售部"), tags(tab));
        assertEquals("门店销售部", ((TextView) tab.getView().findViewById(R.id.tv_title)).getText().toString());

        // Tapping breadcrumb tag 1 drops the deeper page and its tag, leaving that group's page on
        // top.
        tapTag(tab, 1);
        assertEquals(list("示例集团", "华东分公司"), tags(tab));
        assertEquals(list("门店销售部（5）"), rows(top(tab)));
        tapRow(top(tab), 0);
        assertEquals(list("示例集团", "华东分公司", "门店销售部"), tags(tab));

        // Tapping the tab again resets it to the root, with one tag and a single page.
        click(main, R.id.ll_contact);
        assertEquals(list("示例集团"), tags(tab));
        assertEquals(1, tab.getChildFragmentManager().getFragments().size());
        tapRow(top(tab), 0);
        assertEquals(list("运营管理部（3）", "财务部（3）"), rows(top(tab)));

        // The next start shows the stored tree, even with no server.
        AppConfig.getInstance().setDomainHost("http://127.0.0.1:9");
        // No server answers at the address set just above, so only the stored tree can fill the
        // tab.
        MainActivity next = start(MainActivity.class);
        click(next, R.id.ll_contact);
        TabContactListFragment again = (TabContactListFragment) next.getSupportFragmentManager().findFragmentByTag("tag_2");
        waitUntil(() -> rows(top(again)).size() > 0);
        assertEquals(list("总部（6）", "华东分公司（5）", "陈杰|总经理", "刘芳|总经理助理"), rows(top(again)));
    }

    @Test
    public void tappingTheTabAgainBeforeTheTreeArrivesIsHarmless() {
        MainActivity main = start(logIn("zhangwei", "123456"));
        AppConfig.getInstance().setDomainHost("http://127.0.0.1:9"); // nothing answers there
        // Two taps before any tree has arrived add no page and throw nothing.
        click(main, R.id.ll_contact);
        click(main, R.id.ll_contact);
        TabContactListFragment tab = (TabContactListFragment) main.getSupportFragmentManager().findFragmentByTag("tag_2");
        assertTrue(tab.getChildFragmentManager().getFragments().isEmpty());
    }

    /** The server answers while the stored tree is still being read: one top page, and the path stays that of the page shown. */
    @Test
    public void aServerAnswerBeforeTheStoredTreeShowsOneTopPage() throws Exception {
        // A two-level tree serves as both the stored copy and the server's answer.
        String tree = "[{\"orgAbbrName\":\"示例集团\",\"childrenOrgs\":[{\"orgAbbrName\":\"总部\"},{\"orgAbbrName\":\"华东分公司\"}]}]";
        ContactDataBean stored = new ContactDataBean(null, tree, 1L);
        // The latch holds the stored read until the server's answer has been shown, which forces
        // the server-first order.
        CountDownLatch shown = new CountDownLatch(1);
        List<String> pages = new ArrayList<>();
        ContactGroupContract.Model model = new ContactGroupContract.Model() {
            public ContactDataBean getContactData() {
                try {
                    // The read blocks for up to five seconds waiting for the first showGroup.
                    shown.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return stored;
            }

            public Observable<ResponseBody> loadContactGroups() {
                return Observable.just(ResponseBody.create(null, "{\"code\":0,\"data\":" + tree + "}"));
            }

            public void deleteContact(String data) {
            }

            public void onDestroy() {
            }
        };
        ContactGroupContract.View view = new ContactGroupContract.View() {
            public void showGroup(Group group) {
                // Records the top group's name on every showGroup, so a second top page would add
                // a second entry to the list.
                pages.add(GroupSelector.getInstance().getGroup(0).getOrgAbbrName()); // as the top page does
                shown.countDown();
            }

            public void setFragment(ContactFragment fragment) {
            }
        };
        TabContactListPresenter presenter = new TabContactListPresenter(model, view);
        // The presenter is built by hand here, so its mErrorHandler field is set by reflection
        // from the app component.
        ReflectionHelpers.setField(presenter, "mErrorHandler",
                ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler());
        presenter.requestContacts();
        waitUntil(() -> shown.getCount() == 0);
        // The sleep and the extra settle give the delayed stored read time to show a page before
        // the checks run.
        Thread.sleep(200);
        waitUntil(() -> true);
        // Only one top page was shown, and GroupSelector still holds the tree of that page.
        assertEquals(list("示例集团"), pages);
        assertEquals("华东分公司", GroupSelector.getInstance().getGroup(1).getOrgAbbrName());
    }

    static List<String> list(String... items) {
        List<String> l = new ArrayList<>();
        for (String s : items) {
            l.add(s);
        }
        return l;
    }

    /**
     * Pages are stacked as child fragments, so the last one is on top; before any page exists this
     * returns null.
     */
    static ContactFragment top(TabContactListFragment tab) {
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : (ContactFragment) pages.get(pages.size() - 1);
    }

    /** Each row as "group（n）" or "name|duty". */
    static List<String> rows(ContactFragment page) {
        // An empty list is returned while the page or its view is missing, so this can be polled
        // from waitUntil.
        List<String> out = new ArrayList<>();
        if (page == null || page.getView() == null) {
            return out;
        }
        RecyclerView rv = page.getView().findViewById(R.id.rv_contact);
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View row = holder(rv, i).itemView;
            TextView duty = row.findViewById(R.id.tv_title);
            // Rows without a tv_title are groups, and that is what separates the two formats.
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + (duty == null ? "" : "|" + duty.getText()));
        }
        return out;
    }

    static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // Measuring and laying out at 1080 by 4000 makes the list create holders for its rows.
        // findViewHolderForAdapterPosition returns null for any row that was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    static void tapRow(ContactFragment page, int position) throws InterruptedException {
        Thread.sleep(510); // a list takes one tap per 500 ms
        RecyclerView rv = page.getView().findViewById(R.id.rv_contact);
        holder(rv, position).itemView.performClick();
        // An always-true wait serves as one settle step, letting the tap's work run before the
        // caller reads the rows.
        waitUntil(() -> true);
    }

    static List<String> tags(TabContactListFragment tab) {
        // The breadcrumb is its own RecyclerView, with one tag per level.
        RecyclerView rv = tab.getView().findViewById(R.id.rv_tag);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) holder(rv, i).itemView.findViewById(R.id.tv_tag)).getText().toString());
        }
        return out;
    }

    static void tapTag(TabContactListFragment tab, int position) {
        // Tapping a tag leaves the page of that level on top.
        holder(tab.getView().findViewById(R.id.rv_tag), position).itemView.performClick();
        waitUntil(() -> true);
    }
}
