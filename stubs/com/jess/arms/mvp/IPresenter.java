// Stand-in for MVPArms' IPresenter: the presenter side of an MVP screen.
package com.jess.arms.mvp;

/**
 * BasePresenter's constructors call onStart.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
