package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs the backlog screen's view callbacks with the paged loader that feeds them.
 */
public interface BacklogContract {

    interface View extends IView {
        void showLoading(boolean isLoading);

        /**
         * hasMore comes with each batch, so the view decides per batch whether more can be loaded.
         */
        void showBacklog(List<BacklogItem> backlogItems, boolean hasMore);

        void showEmptyView(boolean isEmpty);

        /**
         * Called when a page request is subscribed, before it goes out.
         */
        void showRequestLoading();

        /**
         * Called when a page request ends, whether it succeeded, failed or was disposed.
         */
        void hideRequestLoading();
    }

    interface Model extends IModel {

        Observable<BaseResponse<BacklogResponse>> loadBacklog(int page, int rows);
    }
}
