/*
 * Shows one stored user record in seven ButterKnife-bound text views, reading it from the
 * LoginBean table through the application's DAO. onCreate sets the layout, binds the views and
 * only then calls updateUserInfo. updateUserInfo also styles the status and navigation bars with
 * ImmersionBar, which onDestroy releases.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;
import com.gyf.barlibrary.ImmersionBar;

public class UserInfoActivity extends AppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_emp_no)
    TextView tvEmpNo;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // Must follow setContentView, because binding looks the views up in that layout. It must
        // also come before updateUserInfo writes to them.
        ButterKnife.bind(this);

        this.updateUserInfo();
    }

    private void updateUserInfo() {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        //设置标题
        setTitle(R.string.title_user_info);

        // unique() yields null when the table holds no row. The check below then skips filling, so
        // every field keeps its layout default.
        LoginBean userInfo = MyApplication.getInstance().getLoginBeanDao().queryBuilder().build().unique();

        if (userInfo != null) {

            // A null or empty value becomes an empty string, so a missing field shows nothing.
            tvName.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
            // Gender is an int code: 1 shows 男, and every other value, 0 included, shows 女.
            tvGender.setText(userInfo.getGender() == 1 ? "男" : "女");
            tvPhone.setText(TextUtils.isEmpty(userInfo.getMobile()) ? "" : userInfo.getMobile());
            tvEmpNo.setText(TextUtils.isEmpty(userInfo.getAccount()) ? "" : userInfo.getAccount());
            tvEmail.setText(TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail());
            tvDepartment.setText(TextUtils.isEmpty(userInfo.getDepartmentName()) ? "" : userInfo.getDepartmentName());
            tvTitle.setText(TextUtils.isEmpty(userInfo.getDutyName()) ? "" : userInfo.getDutyName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the ImmersionBar set up in updateUserInfo.
        ImmersionBar.with(this).destroy();
    }
}
