// Stand-in for RxErrorHandler's ResponseErrorListener: the app's single place to handle the errors of
// its Rx requests.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
