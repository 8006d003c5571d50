/*
 * Dagger module for the backlog list: it hands out the View given to its constructor and exposes
 * BacklogListModel under the BacklogContract.Model interface.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.synedex.wisdom.mvp.model.BacklogListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class BacklogListModule {
    /**
     * Set once by the constructor and not null-checked here.
     */
    private BacklogContract.View view;

    /**
     * 构建BacklogListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BacklogListModule(BacklogContract.View view) {
        this.view = view;
    }

    @Provides
    BacklogContract.View getView(){
        return this.view;
    }

    /**
     * Returns the same instance, only widening its type to the contract.
     */
    @Provides
    BacklogContract.Model asModel(BacklogListModel model){
        return model;
    }

}
