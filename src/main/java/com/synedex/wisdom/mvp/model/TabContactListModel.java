/*
 * Serves the contacts tab. loadContactGroups fetches the organization tree with its users as a raw
 * body. deleteContact stores a given data string, with the current time, in the single local
 * ContactDataBean row. getContactData reads that row back and returns it only when its own check
 * passes.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.api.OrgUserApi;
import com.synedex.wisdom.mvp.model.entity.contact.ContactDataBean;
import com.synedex.wisdom.mvp.model.entity.mine.LoginResourceBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class TabContactListModel extends BaseModel implements ContactGroupContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TabContactListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> loadContactGroups() {
        return mRepositoryManager.obtainRetrofitService(OrgUserApi.class).getOrgTreeAndUser();
    }

    /**
     * Whatever its name suggests, this method writes: it reuses the existing row or creates one,
     * so repeated calls overwrite a single row rather than adding rows.
     */
    @Override
    public void deleteContact(@NonNull String data) {
        ContactDataBean bean = MyApplication.getDaoSession().getContactDataBeanDao().queryBuilder().build().unique();
        if (bean == null) {
            bean = new ContactDataBean();
        }
        // The save time is stamped on every write, so it reflects the most recent call.
        bean.setSaveTime(System.currentTimeMillis());
        bean.setData(data);
        MyApplication.getDaoSession().getContactDataBeanDao().save(bean);
    }

    /**
     * Returns null both when no row exists and when check() rejects the stored row, so callers
     * handle those two cases the same way.
     */
    @Override
    public ContactDataBean getContactData() {
        ContactDataBean dataBean = MyApplication.getDaoSession().getContactDataBeanDao().queryBuilder().build().unique();
        MyApplication.getDaoSession().getLoginResourceBeanDao().saveInTx(new LoginResourceBean[0]);
        if (dataBean != null && dataBean.check()) {
            return dataBean;
        } else {
            return null;
        }
    }
}
