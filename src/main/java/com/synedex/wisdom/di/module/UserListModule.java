/*
 * Supplies the user-list screen's objects to the factories in this package: the view set in the
 * constructor, the model passed through unchanged, and permission, grid-layout, list and adapter
 * objects. The permission and layout objects are built from the view's host activity, so the view
 * must be non-null by the time they are requested.
 */
package com.synedex.wisdom.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.UserModel;
import com.synedex.wisdom.mvp.model.entity.User;
import com.synedex.wisdom.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建UserListModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class UserListModule {
    private UserListContract.View view;

    /**
     * 构建UserListModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideUserListView()}
     */
    public UserListModule(UserListContract.View view) {
        this.view = view;
    }

    UserListContract.View provideUserListView() {
        return this.view;
    }

    UserListContract.Model provideUserListModel(UserModel model) {
        return model;
    }

    RxPermissions provideRxPermissions() {
       // The host activity must be a FragmentActivity; any other type makes this cast throw
       // ClassCastException.
       return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // Each call builds a new grid with two columns.
        return new GridLayoutManager(view.getHostActivity(), 2);
    }

    List<User> provideUserList() {
        // The list starts empty.
        return new ArrayList<>();
    }

    RecyclerView.Adapter provideAdapter(List<User> list) {
        // The adapter wraps whatever list it receives; UserListAdapterFactory passes in the list
        // from its provider.
        return new UserAdapter(list);
    }

}
