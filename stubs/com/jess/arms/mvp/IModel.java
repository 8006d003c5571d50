// Stand-in for MVPArms' IModel: the model side of an MVP screen.
package com.jess.arms.mvp;

/**
 * BasePresenter.onDestroy calls onDestroy.
 */
public interface IModel {
    void onDestroy();
}
