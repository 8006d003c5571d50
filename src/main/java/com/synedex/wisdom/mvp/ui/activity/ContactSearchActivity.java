/*
 * Lets the user search contacts by text and open a result's detail screen. The activity is its own
 * search listener: submitting text asks the presenter to search, and the presenter replies through
 * showContacts or showMessage. Results fill the adapter together with the current search text, an
 * empty result shows a short notice, and clearing the text empties the adapter. Keyboard changes
 * are posted to a Handler with a 100 ms delay: the keyboard is shown after setup and hidden after
 * a result or an error. Cancel hides the keyboard, disables input and finishes.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.di.DaggerContactSearchComponentImpl;
import com.synedex.wisdom.di.module.ContactSearchModule;
import com.synedex.wisdom.mvp.contract.ContactPersonContract;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.presenter.ContactSearchPresenter;
import com.synedex.wisdom.mvp.ui.adapter.ContactSeachResultAdapter;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.List;

public class ContactSearchActivity extends BaseActivity<ContactSearchPresenter> implements ContactPersonContract.View,
        ContactSearchView.SearchListener {
    @BindView(R.id.search_view)
    public ContactSearchView searchView;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    /**
     * Built in initData with no data and an empty search text. showContacts and onTextCleared
     * replace its contents.
     */
    private ContactSeachResultAdapter resultAdapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_contact_search;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerContactSearchComponentImpl
                .builder()
                .appComponent(appComponent)
                .contactSearchModule(new ContactSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showContacts(@NonNull List<Person> persons) {
        // Every response is tracked as a success event, including one with no results.
        new EventReporter(UmengEventTracker.getInstance()).trackEvent(MyApplication.getInstance(),"contact_search_success");
        new Handler().postDelayed(() -> hideKeyboardAfterSearch(),100);
        // An empty list leaves the adapter's previous contents in place and only shows the notice.
        if(persons.size()==0){
            com.jess.arms.utils.ArmsUtils.makeText(this,"无搜索结果");
        }else {
            // The adapter receives the text currently in the search box along with the results.
            resultAdapter.setData(persons, searchView.getContent());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The keyboard is hidden 100 ms later, after the toast below has been shown.
        new Handler().postDelayed(() -> resetKeyboardAfterError(),100);
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }


    private void resetKeyboardAfterError(){
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
    }

    private void hideKeyboardAfterSearch() {
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
    }

    private void hideKeyboardOnInit() {
        // Opens the soft keyboard on the search field. It runs once, 100 ms after initData.
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.showKeyboard(this, searchView.getEtContent());
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering this activity routes the search box's events to onSearch and onTextCleared
        // below.
        searchView.setOnSearchListener(this);
        resultAdapter = new ContactSeachResultAdapter(this,null,"");
        recyclerView.setAdapter(resultAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        resultAdapter.setItemClickListener((position, person) -> {
            onPersonClick(position, person);
        });

        new Handler().postDelayed(() -> hideKeyboardOnInit(),100);

    }

    private void onPersonClick(int position,Person person){
        Intent intent = new Intent(this, PersonInfoActivity.class);
        // The chosen Person is passed under the key "person" for PersonInfoActivity to read.
        intent.putExtra("person",person);
        launchIntent(intent);
    }


    @Override
    public void onSearch(String content) {
        // The presenter is injected in setupActivityComponent; when it is absent, the search is
        // skipped.
        if (mPresenter != null) {
            mPresenter.searchContacts(content);
        }
    }


    public void finishActivity() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.tv_cancel})
    public void cancel(){
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard(this);
        searchView.getEtContent().clearFocus();
        // Clearing focus and setting IME_NULL and TYPE_NULL stop the field from taking further
        // input before the screen closes.
        searchView.getEtContent().setImeOptions(EditorInfo.IME_NULL);
        searchView.getEtContent().setInputType(InputType.TYPE_NULL);
        finishActivity();
    }

    public void launchIntent(@NonNull Intent intent){
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onTextCleared() {
        // Null data with an empty search text clears the result list.
        resultAdapter.setData(null,"");
    }

}
