/*
 * Backs the ERP module page. It loads the to-do backlog and a sales search result from VehicleApi.
 * It also keeps two function lists stored through AppManager: a regular list reordered by use and
 * a visible list. getFunctionItems fills the functionItems field that saveFunctionItem reorders,
 * so it must be called first.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.model.entity.SaleSearchVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ModuleErpModel extends BaseModel implements FunctionBacklogContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ModuleErpModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<BacklogResponse>> loadBacklog(int currentPage, int rowCount) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).getWaitToDoList(currentPage, rowCount);
    }

    @Override
    public Observable<BaseResponse<String>> searchSales(SaleSearchVO vo) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectHandledVehNum(vo);
    }

    /**
     * Working copy of the regular list, set by getFunctionItems and null until then.
     */
    private List<FunctionItem> functionItems;
    /**
     * Example: with [A, B, C], using C gives [C, A, B]. An item not yet listed is inserted at the
     * front, so the list grows by one.
     */
    @Override
    public void saveFunctionItem(FunctionItem item) {
        // Move the used item to the front of the regular list
        functionItems.remove(item);
        functionItems.add(0,item);
        AppManager.getInstance().saveRegularFunctionItems(functionItems);
    }

    /**
     * A null list is ignored and leaves the stored visible functions as they were, while an empty
     * list is saved as given.
     */
    @Override
    public void saveFunctionItems(List<FunctionItem> items) {
        if(items == null){
            return;
        }
        AppManager.getInstance().saveVisibleFunctions(items);
    }

    /**
     * A missing stored list becomes an empty one and is written back, and the same object is kept
     * in functionItems so later reorders save to it.
     */
    @Override
    public List<FunctionItem> getFunctionItems() {
        List<FunctionItem> functions = AppManager.getInstance().getRegularFunctionItems();
        if(functions == null){
            functions = new ArrayList<>();
        }
        AppManager.getInstance().getVisibleFunctions();
        AppManager.getInstance().saveRegularFunctionItems(functions);
        functionItems = functions;
        return functionItems;
    }

    @Override
    public List<FunctionItem> getSelectedFunctions() {
        return AppManager.getInstance().getVisibleFunctions();
    }
}
