/*
 * Keeps the view given to the constructor and binds AuditModel as ContractBase.BaseModel2;
 * factories in this package call its package-private methods.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContractBase;
import com.synedex.wisdom.mvp.model.AuditModel;

public class AuditModule {
    private ContractBase.BaseView view;

    public AuditModule(ContractBase.BaseView view) {
        this.view = view;
    }

    ContractBase.BaseModel2 provideModel(AuditModel model) {
        return model;
    }

    ContractBase.BaseView getView() {
        return this.view;
    }
}
