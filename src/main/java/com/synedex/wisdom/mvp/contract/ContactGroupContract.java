/*
 * Declares a contact group screen. The model returns contact data synchronously through
 * getContactData, loads groups as a raw okhttp ResponseBody that the caller must parse, and
 * deletes a contact by a non-null name.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.contact.ContactDataBean;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.ui.fragment.ContactFragment;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ContactGroupContract {
    interface View extends IView {
        void showGroup(@NonNull Group group);

        void setFragment(@NonNull ContactFragment fragment);
    }

    interface Model extends IModel {
        ContactDataBean getContactData();

        Observable<ResponseBody> loadContactGroups();
        void deleteContact(@NonNull String name);
    }
}
