/*
 * Exposes Java methods to page JavaScript and pushes text back into a WebView by loading a
 * javascript: URL that calls alertMessage. JavaScript calls the three-argument jsCallJava, which
 * logs and hands off to the subclass's two-argument version. Java code calls the public
 * javaCallJs, which drops empty ids and passes the content as a String to the private overload.
 * That overload escapes the text and posts the loadUrl call to the Handler created with this
 * object.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import common.log.Logger;

/**
 * Js回调Java时, Java与Js交互的方法
 */
public abstract class JsBridge {
    private static final String TAG = "a";

    public static final String INTERFACE_NAME = "android";

    public static final String JS_MSG_TO_PLAY_VIDEO = "js_msg_to_play_video";
    public static final String JS_MSG_HTML_BACK = "js_msg_html_back";
    public static final String JAVA_MSG_TO_ALERT = "java_msg_to_alert";


    public static final String CHARSET = "UTF-8";

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds the
     * JsBridge, and that thread must have one.
     */
    private Handler handler = new Handler();

    /**
     * Js回调Java时,通过JsBridge调用的Java方法
     */
    @JavascriptInterface
    public abstract void jsCallJava(String message, String data);

    /**
     * Js回调Java时,通过JsBridge调用的Java方法
     */
    @JavascriptInterface
    public void jsCallJava(String message, String data, String cb) {
        // The cb value is only logged and is not passed on to the subclass.
        Logger.debug(TAG, "jsCallJava id = " + message + ", content = " + data + ", contentStr = " + cb);
        jsCallJava(message, data);
    }

    /**
     * The id is used only for logging and the empty check. A null or empty id returns before
     * anything is posted. Content that is not a String throws ClassCastException here.
     */
    @JavascriptInterface
    public void javaCallJs(WebView webView, String id, Object content) {
        Logger.debug(TAG, "javaCallJs id = " + id + ", content = " + content);

        if (TextUtils.isEmpty(id)) {
            return;
        }

        javaCallJs(webView, id, (String) content);
    }

    @JavascriptInterface
    private void javaCallJs(final WebView webView, String id, String report) {
        Logger.debug(TAG, "javaCallJs id = " + id + ", string param = " + report);
        // escape the message so it stays inside the JS string literal
        String escaped = report == null ? null : report.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again: a"b becomes alertMessage("a\"b"). A null report becomes the
        // text null inside the quotes.
        final String callStr = "javascript:alertMessage(\"" + escaped + "\")";
        Logger.debug(TAG, "callStr = " + callStr);
        // WebView methods must run on the UI thread, and JavascriptInterface calls arrive on
        // another thread, so loadUrl is posted to the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The null check runs inside the Runnable, so a call with a null WebView is still
                // logged and posted, and then does nothing.
                if (webView == null) {
                    return;
                }
                // Failures are logged and swallowed so they do not escape the posted Runnable.
                try {
                    webView.loadUrl(callStr);
                } catch (Exception e) {
                    Logger.error(TAG, "webView.loadUrl Exception:"+e);
                    e.printStackTrace();
                }

            }
        });
    }
}
