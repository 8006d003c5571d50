/*
 * Keeps a MessageContract view for getView to return. provideMessage hands back the MessageModel
 * it receives, typed as the contract's Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.MessageContract;
import com.synedex.wisdom.mvp.model.MessageModel;

public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    MessageContract.Model provideMessage(MessageModel model) {
        return model;
    }

    MessageContract.View getView() {
        return view;
    }
}
