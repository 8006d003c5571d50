/*
 * Declares a contact list screen: the model loads the persons of one group, identified by a
 * non-null string id, and the view shows that list or a non-null message.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ContactPersonContract {
    interface View extends IView {
        void showMessage(@NonNull String msg);

        void showContacts(@NonNull List<Person> persons);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Person>>> loadContacts(@NonNull String groupId);
    }
}
