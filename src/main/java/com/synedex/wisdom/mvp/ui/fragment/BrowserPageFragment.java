/*
 * Hosts one WebView page whose start URL arrives in the fragment arguments, keeping that start URL
 * as the home URL for later checks. The setup order is fixed: onCreate reads the arguments,
 * initView finds the WebView, and initData applies settings, installs the clients and only then
 * loads the URL. The WebViewClient keeps http(s) navigation inside this fragment and records the
 * URL of the page being loaded. The WebChromeClient hands file-chooser requests to a
 * camera-or-gallery picker whose answer comes back through onActivityResult under request code
 * 135. A JavaScript bridge named "android" lets the page trigger back navigation, fetch the login
 * data (home host only) or force a logout.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.PermissionHelper;
import com.jess.arms.base.BaseFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 内容区url页面控制层
 */
public class BrowserPageFragment extends BaseFragment {
    public WebView webView;
    private boolean useCache = false;

    private ValueCallback uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;// 主要辅助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等

    /**
     * Declared as the widget base type but filled with the inner JsBridge below, so the page sees
     * the inner class's extra methods; initWebViewSettings registers it only while it is non-null.
     */
    private com.synedex.wisdom.mvp.ui.widget.JsBridge jsBridge = new JsBridge();

    /**
     * Current target URL, replaced on every http(s) navigation in shouldOverrideUrlLoading, while
     * homeUrl keeps the first value read from the arguments.
     */
    private String url;
    private String homeUrl;
    /**
     * Written on the UI thread in onPageStarted and read by getUserInfo, which WebView runs on its
     * own JavaScript bridge thread, hence volatile.
     */
    private volatile String currentPageUrl;
    /**
     * Absolute path of the temp file the camera was asked to write; onActivityResult falls back to
     * it when the returned intent has no data URI.
     */
    private String cameraImagePath;

    /**
     * Puts the URL into the arguments, so it survives the fragment being recreated; onCreate reads
     * it back and needs these arguments to be present.
     */
    public static BrowserPageFragment newInstance(String url) {
        BrowserPageFragment browserFragment = new BrowserPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        browserFragment.setArguments(bundle);
        return browserFragment;
    }

    /**
     * An empty URL is only logged here; loadUrl later skips it, leaving the WebView blank.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getArguments().getString("url");
        homeUrl = url;
        if (TextUtils.isEmpty(url)) {
            timber.log.Timber.e("url is null");
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_browser_page, container, false);
        webView = view.findViewById(R.id.content_web_view);

        return view;
    }

    /**
     * Settings and clients are installed before the first load, so that load already runs with
     * JavaScript, the bridge and URL interception in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initWebViewSettings();
        initWebViewClients();

        if (null != webView) {
            loadUrl(url);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * isLastBack true, which the page sends through lastBackClick, closes the activity at once;
     * otherwise the WebView's own history is walked back, and the activity closes only once that
     * history is empty.
     */
    public void handleBackPress(boolean isLastBack) {
        timber.log.Timber.i(" handleBackPress activityBack " + isLastBack);
        if (isLastBack || null == webView) {
            getActivity().finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Silently ignores a missing WebView or an empty URL, so callers never need to check either.
     */
    protected void loadUrl(String url) {
        if (null == webView) return;

        if (TextUtils.isEmpty(url)) {
            return;
        }
        timber.log.Timber.i("load url : " + url);
        webView.loadUrl(url);
    }

    /**
     * Builds the Uri array for the Lollipop-style callback: ClipData items come first
     * (multi-select), a non-null data string then replaces them with one Uri, and only when both
     * are absent is cameraFileUri used. For example, picking two gallery images with no data
     * string yields two Uris. A null result is also passed on, and the callback is cleared either
     * way, because WebView allows only one answer per request.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(Intent data, Uri cameraFileUri) {
        Uri[] result = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (result == null && cameraFileUri != null) {
            result = new Uri[]{cameraFileUri};
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    private boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * True only when host (ignoring case) and scheme match the home URL, whatever the path or
     * query; a page on the home host over http while home uses https gives false, as does an empty
     * URL or a home URL without a host.
     */
    private boolean isHomePage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(homeUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(homeUrl);
        return home.getHost() != null
                && home.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(home.getScheme(), page.getScheme());
    }

    /**
     * Applies the WebView configuration once, before any page loads; useCache false selects
     * LOAD_NO_CACHE, so every load goes to the network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        if (null != webView) {
            WebSettings webSettings = webView.getSettings();

            timber.log.Timber.i("initWebViewSetting mCacheMode:" + useCache);
            // 是否使用缓存
            webSettings.setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
            // 设置Javascript脚本允许执行
            webSettings.setJavaScriptEnabled(true);

            webSettings.setSavePassword(false);
            webSettings.setDatabaseEnabled(true);
            //开启DOM storage API功能
            webSettings.setDomStorageEnabled(true);

            webSettings.setAllowFileAccess(true);
            // 关闭密码保存提醒
            webSettings.setSaveFormData(false);
            webSettings.setSavePassword(false);
            // 缩放工具
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);

            // 开启application cache功能
            webSettings.setAppCacheEnabled(true);
            // 改变h5的页面字体 直接app设置字体生效 如果有启用Javascript的webview 最好直接用此种设置
            webSettings.setTextZoom(100);

            // File access stays on for the WebView, but on API 16 and above, pages loaded from
            // file URLs may not read other files or other origins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
            }

            // The bridge is exposed to page scripts as window.android.
            if (null != jsBridge) {
                webView.addJavascriptInterface(jsBridge, "android");
            }
            // 支持屏幕适应
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webView.setBackgroundColor(getResources().getColor(R.color.white));
            // 下载回调
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                    timber.log.Timber.i("download file : " + downloadUrl);
                }
            });
            // 设置 Webview是否能加载HTTPS 与HTTP混合的页面
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }
    }

    /**
     * Must run after initView has set webView, because it installs both clients on it at the end;
     * the clients refer to the fragment's url, webView and filePathCallback fields.
     */
    private void initWebViewClients() {
        webViewClient = new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                timber.log.Timber.i("onLoadResource  url" + url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                // js：当文档加载完成后执行
                super.onPageFinished(view, s);

                timber.log.Timber.i("onPageFinished url： " + s);
            }

            // Recording the URL here, before anything else, means getUserInfo checks the page
            // being loaded now and not the one it replaces.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // js：当文档开始加载执行
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);

                timber.log.Timber.i("onPageStarted");
            }

            // When some other URL fails, the stored current URL is loaded again; when the failing
            // URL is the current one, nothing is reloaded, so a page that keeps failing is not
            // retried in a loop.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                timber.log.Timber.e("onReceivedError,url : " + failingUrl + " , errorCode : " + errorCode + " , description : " + description);
                if (!TextUtils.equals(failingUrl, url)) {
                    webView.loadUrl(url);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // SSL证书验证失败的时候执行，拒绝继续加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                timber.log.Timber.w("onReceivedSslError " + error.toString());
                handler.cancel();
            }

            // 拦截所有URL加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try{

                    timber.log.Timber.i("shouldOverrideUrlLoading,copyBackForwardList.size="+view.copyBackForwardList().getSize()+", url:"+url);
                    if (TextUtils.isEmpty(url) || "about:blank;".equals(url) || "about:blank".equals(url)) {
                        timber.log.Timber.w("detect the url is illegal , url : " + url);
                        return true;
                    }
                    // 判断http(s),每次先比较前缀，而不是直接请求服务器
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        BrowserPageFragment.this.url = url;
                        loadUrl(BrowserPageFragment.this.url);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    return false;
                }

                //表示自己处理url，例如：加载H5网页
                return true;
            }

        };


        webChromeClient = new WebChromeClient() {
            // js：通知宿主程序页面当前当前的进度信息
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // js：通知应用程序当前页面的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getActivity() != null) {
                    getActivity().setTitle(title);
                }
            }

            // Returning true promises WebView that the stored callback will be answered later,
            // either by onActivityResult or by cancelFileChooser.
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                BrowserPageFragment.this.filePathCallback = filePathCallback;
                BrowserPageFragment.this.openFileChooser();
                return true;
            }
        };

        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Asks for camera and storage permissions first; on denial the pending callback is answered
     * with null at once. Once granted, it opens a system chooser: the image picker is the main
     * intent, and a camera capture writing to a fresh temp file is offered alongside it. If the
     * temp file can't be made, the camera option is left out.
     */
    private void openFileChooser() {
        PermissionHelper.getInstance().requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (Exception ex) {
                        timber.log.Timber.e("Image file creation failed", ex);
                    }
                    if (photoFile != null) {
                        cameraImagePath = photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                // The code 135 here is the one onActivityResult matches.
                startActivityForResult(chooserIntent, 135);
            }

            @Override
            public void onDenied(List<String> permissions) {
                cancelFileChooser();
            }

            @Override
            public void onDeniedForever(List<String> permissions) {
                cancelFileChooser();
                PermissionHelper.getInstance().handleDeniedForever();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Answers a pending file chooser with no file, so the page can open the chooser again.
     */
    private void cancelFileChooser() {
        if (null != filePathCallback) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    /**
     * Prefix is "img_" plus a yyyyMMdd_HHmmss timestamp and an underscore; createTempFile adds
     * unique digits and ".jpg", so two captures in the same second still get different files in
     * the public Pictures directory.
     */
    private static File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Does nothing unless a chooser callback is pending. A cancelled or failed result answers it
     * with null. For code 135 it prefers the returned data URI and falls back to the camera file
     * when one exists. The multi-file callback goes through handleFileResult; otherwise
     * uploadMessage gets the single Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null == uploadMessage && null == filePathCallback) {
            return;
        }
        if (Activity.RESULT_OK != resultCode) {
            cancelFileChooser();
            return;
        }
        if (requestCode == 135) {
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (null == result && fileExists(cameraImagePath)) {
                result = Uri.fromFile(new File(cameraImagePath));
            }

            if (null != filePathCallback) {
                handleFileResult(data, result);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

    }

    /**
     * The WebView is detached from its parent (removing all of the parent's children) before
     * destroy; a missing parent throws here and is caught, so the fragment's teardown still
     * finishes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            try{
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class JsBridge extends com.synedex.wisdom.mvp.ui.widget.JsBridge {

        @JavascriptInterface
        @Override
        public void jsCallJava(String functionName, String params) {
            timber.log.Timber.i("jsCall functionId = " + functionName + ", content = " + params);
        }

        @JavascriptInterface
        public void lastBackClick() {
            timber.log.Timber.i("lastBackClick");
            handleBackPress(true);
        }

        /**
         * Hands the login data only to pages on the home host and scheme; any other page gets
         * null, so navigating to a foreign site does not expose it.
         */
        @JavascriptInterface
        public String getUserInfo() {
            timber.log.Timber.i("getUserInfo");
            if (!isHomePage(currentPageUrl)) {
                return null;
            }
            return AppManager.getInstance().getLoginBean();
        }

        /**
         * Lets the page report an expired token and start the app-wide forced logout.
         */
        @JavascriptInterface
        public void onTokenInvalid() {
            timber.log.Timber.i("onTokenInvalid");
            AppManager.getInstance().postForceLogout();
        }


    }
}
