/*
 * Shows one contact's details from the Intent extra and offers a call confirmation for the phone
 * row. setupActivityComponent builds the Dagger component with this activity as the view and
 * injects the presenter. initView applies the bar style and returns the layout, and initData fills
 * the bound labels from the person. The person field is shared by initData and onPhoneClick, and
 * callDialog is kept so onDestroy can close it.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerPersonInfoComponent;
import com.synedex.wisdom.di.module.PersonInfoModule;
import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.presenter.PersonInfoPresenter;
import com.synedex.wisdom.mvp.ui.dialog.CallDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

/**
 * 人员详情: 显示通讯录人员 (Intent extra "person") 的姓名、职务、部门、电话和邮箱;
 * 点击电话弹出拨号确认框
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.tv_avatar_name)
    TextView tvAvatarName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * Stays null when the extra is missing, which makes onPhoneClick a no-op.
     */
    private Person person;
    /**
     * Holds only the most recent dialog, because each phone click builds and stores a new one.
     */
    private CallDialog callDialog;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .personInfoModule(new PersonInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons and a black navigation bar; the matching destroy call
        // is in onDestroy.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_person_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详细资料");
        // A missing extra yields null; an extra of another Serializable type would make this cast
        // throw ClassCastException.
        person = (Person) getIntent().getSerializableExtra("person");
        if (person == null) {
            // Returning here leaves every label with the layout's own text.
            return;
        }
        // Null or empty becomes "", so the substring logic below never sees null. For example,
        // ABCD gives the avatar CD, while AB or A is shown unchanged.
        String name = TextUtils.isEmpty(person.getName()) ? "" : person.getName();
        llAvatar.setBackgroundResource(person.getAvatarBg());
        // 头像显示姓名的后两个字, 与通讯录列表一致
        tvAvatarName.setText(name.length() > 2 ? name.substring(name.length() - 2) : name);
        tvName.setText(name);
        tvTitle.setText(TextUtils.isEmpty(person.getDutyName()) ? "" : person.getDutyName());
        tvDepartment.setText(TextUtils.isEmpty(person.getDepartmentName()) ? "" : person.getDepartmentName());
        tvPhone.setText(TextUtils.isEmpty(person.getMobile()) ? "" : person.getMobile());
        tvEmail.setText(TextUtils.isEmpty(person.getEmail()) ? "" : person.getEmail());
    }

    /**
     * 点击电话: 有号码时弹出拨号确认框
     */
    @OnClick(R.id.rl_phone)
    public void onPhoneClick() {
        if (person == null || TextUtils.isEmpty(person.getMobile())) {
            return;
        }
        callDialog = new CallDialog(this);
        // The dialog binds its views in onCreate, so the number is set after show().
        callDialog.show();
        callDialog.setPhone(person.getMobile());
    }

    @Override
    protected void onDestroy() {
        // Closes a still-showing dialog while its activity window exists, before the base class
        // tears down.
        if (callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
        }
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
