/*
 * Builds the contact organisation tree shown by the contact tab and keeps the list of contact
 * fragments the view works with. requestContacts starts two independent loads: one reads cached
 * contact data from the model, and the other fetches the groups over the network and hands the raw
 * data to the model. Both results are handled on the main thread. Whichever first yields a
 * non-empty group list stores it in GroupSelector, sets mGroupLoaded and shows the top group.
 * parseGroups and parsePersons turn the JSON arrays into nested Group and Person objects.
 */
package com.synedex.wisdom.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synedex.wisdom.app.util.GroupSelector;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.entity.contact.ContactDataBean;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.ui.fragment.ContactFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录列表
 */
public class TabContactListPresenter extends BasePresenter<ContactGroupContract.Model, ContactGroupContract.View>{
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    /**
     * Fragments in the order they were added; addFragment appends at the end and
     * removeFragmentsAfter trims the tail.
     */
    private List<ContactFragment> mFragments = new ArrayList<>();
    /** 是否显示了分组 */
    private boolean mGroupLoaded;

    public TabContactListPresenter(ContactGroupContract.Model model, ContactGroupContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Removes every fragment after position, handing each one to the view's setFragment before
     * dropping it. The i-- keeps the index on the same slot as the list shrinks: with 4 fragments
     * and position 1, index 2 is processed twice, removing the original entries 2 and 3. A
     * position at or past the last index removes nothing.
     */
    public void removeFragmentsAfter(int position) {
        if (position == mFragments.size() - 1) {
            return;
        }
        for (int i = position + 1; i < mFragments.size(); i++) {
            ContactFragment fragment = mFragments.get(i);
            mRootView.setFragment(fragment);
            mFragments.remove(i);
            i--;
        }
    }

    public void addFragment(ContactFragment fragment) {
        mFragments.add(fragment);
    }

    /**
     * 请求通讯录信息
     */
    @SuppressLint("CheckResult")
    public void requestContacts() {
        // The cache read and the network fetch run side by side. Whichever answers first shows the
        // tree and sets mGroupLoaded; the later one only stores (network) or is dropped (cache).
        Observable.create((ObservableEmitter<ContactDataBean> e) -> loadContactData(e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactDataBean -> handleContactData(contactDataBean), e -> handleError(e));

        // Network fetch; like the cache result, its response is handled on the main thread, so
        // mGroupLoaded is only read and written on that thread.
        mModel.loadContactGroups()
                .compose(LoadingTransformer.withLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        handleResponse(responseBody);
                    }

                    private void handleResponse(ResponseBody responseBody) {
                        try {
                            // The whole body is read into a string and parsed as an object whose
                            // code must be "0" for the data to be used.
                            String result = new String(responseBody.bytes());
                            JSONObject object = new JSONObject(result);
                            String code = object.optString("code");
                            String data = object.optString("data");
                            // A code other than "0" ends here without touching the model or the
                            // view. Otherwise the data string goes to the model whether or not the
                            // tree is already shown.
                            if (code == null || !code.equals("0") || data == null) {
                                return;
                            }
                            // 获取成功, 缓存起来
                            mModel.deleteContact(data);

                            // 显示通讯录信息
                            if (!mGroupLoaded) {
                                // The data string is itself a JSON array of top-level groups.
                                JSONArray array = new JSONArray(data);
                                List<Group> groups = parseGroups(array);
                                // An empty parse returns before mGroupLoaded is set, so the cache
                                // result can still show the tree.
                                if (groups == null || groups.size() == 0) { // 无数据
                                    return;
                                }
                                GroupSelector.getInstance().setGroups(groups);
                                mGroupLoaded = true;
                                mRootView.showGroup(groups.get(0));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a failed body read is only printed; the view gets
                            // no error state.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Error consumer for the cache read; it only logs through Timber.
     */
    private static void handleError(Throwable e) throws Exception {
        timber.log.Timber.e(e);
    }

    /**
     * 从缓存读取通讯录数据
     */
    private void loadContactData(ObservableEmitter<ContactDataBean> e) throws Exception {
        // A missing cache becomes an empty bean, so the stream emits one item instead of nothing.
        ContactDataBean bean = mModel.getContactData();
        if (bean == null) { // 无通讯录数据
            bean = new ContactDataBean();
        }
        e.onNext(bean);
        e.onComplete();
    }

    private void handleContactData(ContactDataBean contactDataBean) throws Exception {
        // Beans that are null or fail check() are ignored.
        if (contactDataBean == null || !contactDataBean.check()) {
           return;
        }
        try {
            JSONArray array = new JSONArray(contactDataBean.getData());
            // 显示通讯录信息
            List<Group> groups = parseGroups(array);
            if (groups == null || groups.size() == 0) { // 无数据
               return;
            }
            // The cached path relabels the first top-level group before display; the network path
            // shows names as parsed. The relabel happens even when the network result has already
            // been shown, and in that case it only touches this unused list.
            groups.get(0).setOrgAbbrName("示例集团");
            if (!mGroupLoaded) {
                GroupSelector.getInstance().setGroups(groups);
                mGroupLoaded = true;
                mRootView.showGroup(groups.get(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private List<Group> parseGroups(JSONArray array) {
        // Null or empty input yields null rather than an empty list, so leaf groups get null
        // childrenOrgs.
        if (array == null || array.length() == 0) {
            return null;
        }
        List<Group> groups = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not JSON objects are skipped, so a non-empty array can still return
            // an empty list. Missing fields default to "" and 0.
            JSONObject groupObj = array.optJSONObject(i);
            if (groupObj == null) {
                continue;
            }
            Group group = new Group();
            group.setOrgAbbrName(groupObj.optString("orgAbbrName"));
            group.setUserNumber(groupObj.optInt("userNumber"));
            group.setUsers(parsePersons(groupObj.optJSONArray("users")));
            // Recurses into childrenOrgs, so the tree depth follows the JSON nesting.
            group.setChildrenOrgs(parseGroups(groupObj.optJSONArray("childrenOrgs")));

            groups.add(group);
        }
        return groups;
    }

    private List<Person> parsePersons(JSONArray users) {
        if (users == null || users.length() == 0) {
            return null;
        }
        // Yields one Person per JSON object entry; non-object entries are skipped.
        List<Person> persons = new ArrayList<>();
        for (int i = 0; i < users.length(); i++) {
            Person person = new Person();
            JSONObject personObj = users.optJSONObject(i);
            if (personObj != null) {
                String name = personObj.optString("name");
                // Each field is normalised to "" when absent or when it holds the text "null",
                // which optString returns for a JSON null value.
                name = TextUtils.isEmpty(name) || "null".equals(name) ? "" : name;
                person.setName(name);

                String account = personObj.optString("account");
                account = TextUtils.isEmpty(account) || "null".equals(account) ? "" : account;
                person.setAccount(account);

                String departmentName = personObj.optString("departmentName");
                departmentName = TextUtils.isEmpty(departmentName) || "null".equals(departmentName) ? "" : departmentName;
                person.setDepartmentName(departmentName);

                String email = personObj.optString("email");
                email = TextUtils.isEmpty(email) || "null".equals(email) ? "" : email;
                person.setEmail(email);

                String mobile = personObj.optString("mobile");
                mobile = TextUtils.isEmpty(mobile) || "null".equals(mobile) ? "" : mobile;
                person.setMobile(mobile);

                String dutyName = personObj.optString("dutyName");
                dutyName = TextUtils.isEmpty(dutyName) || "null".equals(dutyName) ? "" : dutyName;
                person.setDutyName(dutyName);

                persons.add(person);
            }
        }
        return persons;
    }

    /**
     * Returns the same list the presenter mutates, not a copy.
     */
    public List<ContactFragment> getFragments() {
        return mFragments;
    }
}
