/*
 * Declares the home screen that pairs a selectable function grid with a paged backlog list. The
 * model mixes Observable network calls for backlog pages and sales searches with synchronous
 * methods that save and read function items, either one at a time or as a list. Those synchronous
 * methods run on whatever thread calls them.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.model.entity.SaleSearchVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页功能选择Contract
 */
public interface FunctionBacklogContract {

    interface View extends IView {
        /**
         * 展示功能列表
         */
        void showFunctions(List<FunctionItem> data);

        /**
         * showBacklog takes the page number alongside the rows, while showCount reports the
         * unhandled-item count on its own.
         */
        void showBacklog(List<BacklogItem> backlogItems, int pageNum);
        /**
         * 是否展示
         */
        void showLoading(boolean isLoading);
        /**
         * 展示未办数量
         */
        void showCount(int backlogCount);

        void showSelectedFunctions(List<FunctionItem> selectedFunctions);
    }

    interface Model extends IModel {

        // 待办
        Observable<BaseResponse<BacklogResponse>> loadBacklog(int page, int rows);

        // 销售员根据按揭方式自动查询缺少的按揭资料
        Observable<BaseResponse<String>> searchSales(SaleSearchVO searchVO);

        /**
         * 保存功能
         */
        void saveFunctionItem(FunctionItem data);
        /**
         * saveFunctionItems is the list form of saveFunctionItem.
         */
        void saveFunctionItems(List<FunctionItem> data);

        /**
         * 获取全部功能
         */
        List<FunctionItem> getFunctionItems();
        /**
         * 获取已选中功能
         */
        List<FunctionItem> getSelectedFunctions();
    }
}
