/*
 * Presents an app update prompt from a VersionBean. When the user accepts, it either installs a
 * recent apk from external storage or downloads a new one and installs it on completion. show goes
 * through showVersion, which fills the texts and wires both buttons to onViewClick. The update
 * button leads to downloadUpdate, which looks for a reusable file and otherwise calls
 * startDownload. startDownload requests storage permission and downloads only once it is granted,
 * showing a progress AlertDialog that dismiss also closes.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.PermissionHelper;
import com.synedex.wisdom.mvp.model.entity.VersionBean;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

public class CheckUpdateDialog extends Dialog  {

    /**
     * startDownload and the permission toasts cast contextRef.get(), so the context must still be
     * reachable and be a FragmentActivity.
     */
    private SoftReference<Context> contextRef;
    private VersionBean versionBean;
    /**
     * Created on the first granted download and reused afterwards as the progress display.
     */
    private AlertDialog downloadDialog;



    @BindView(R.id.update_btn)
    TextView update_btn;
    @BindView(R.id.version_des_text)
    TextView version_des_text;
    @BindView(R.id.scroll_text)
    TextView scroll_text;
    @BindView(R.id.close_btn)
    ImageView close_btn;

    /**
     * Views are inflated and bound here rather than in onCreate, so showVersion can use them right
     * after construction. Back and outside touches cannot close the dialog, which leaves the
     * buttons as the only way out.
     */
    public CheckUpdateDialog(Context context, VersionBean version) {
        super(context, R.style.MyDialog);
        contextRef = new SoftReference<>(context);
        versionBean = version;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.update_dialog_layout, null);
        int[] size = AppManager.getScreenSize(getContext());
        setContentView(view, new LinearLayout.LayoutParams(size[0],size[1]));
        ButterKnife.bind(this, view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        scroll_text.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Files are named wisdom_<versionCode>_<millis>.apk, the form the scan parses. A missing
     * folder is created and a download starts. An existing folder is searched for the newest
     * matching file; for example, wisdom_12_5000.apk yields 5000. If that file is under 12 hours
     * (43,200,000 ms) old, it is installed after every other file is deleted; otherwise the whole
     * folder is deleted before downloading. An existing but empty folder goes straight to
     * download.
     */
    private void downloadUpdate(int versionCode, String downloadUrl) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/wisdom/appUpdateDir/");
        String path = "/wisdom/appUpdateDir/wisdom_" + versionCode + "_" + System.currentTimeMillis() + ".apk";
        if (!dir.exists() || dir.isFile()) {
            dir.setWritable(true, false);
            timber.log.Timber.i("mkdirs downloadPath :  " + dir.mkdirs());
        } else {
            String[] dirs = dir.list();
            if (dirs != null && dirs.length != 0) {
                long maxDir = -1L;
                for (String dirName : dirs) {
                    // The trailing underscore in the prefix stops version 12 from matching
                    // wisdom_123_ files.
                    if (dirName.startsWith("wisdom_" + versionCode + "_") && dirName.endsWith(".apk")) {
                        String splitName = dirName.split("_")[2];
                        String createTimeStr = splitName.substring(0, splitName.indexOf("."));
                        if (Long.valueOf(createTimeStr) > maxDir) {
                            maxDir = Long.valueOf(createTimeStr);
                        }
                    }
                }
                // Reuse an apk downloaded within the last 12 hours.
                if (maxDir != -1 && Math.abs(System.currentTimeMillis() - maxDir) < 12 * 60 * 60 * 1000) {
                    String lastVersionName = "wisdom_" + versionCode + "_" + maxDir + ".apk";
                    File apkFile = new File(dir, lastVersionName);
                    AppUtils.deleteFileExcept(dir, apkFile);
                    AppUtils.installApk(MyApplication.getInstance(), apkFile.toString());
                    return;
                } else {
                    AppUtils.deleteFile(dir);
                }
            }
        }
        startDownload(downloadUrl, path);
    }

    /**
     * When getIsUpdate is true, the update case returns and the prompt stays open. Otherwise it
     * falls into the close case and dismisses, even after starting a download or showing the
     * invalid-address toast.
     */
    private void onViewClick(VersionBean versionBean, View view) {
        switch (view.getId()) {
            case R.id.update_btn:
                String downloadUrl = versionBean.getUrl();
                timber.log.Timber.i("url " + downloadUrl);
                // Only a non-empty URL that starts with http after trimming is accepted. Anything
                // else shows a toast and downloads nothing.
                if (!TextUtils.isEmpty(downloadUrl) && (downloadUrl.trim().startsWith("https") || downloadUrl.trim().startsWith("http"))) {
                    downloadUpdate(versionBean.getVersionCode(), downloadUrl);
                } else {
                    com.jess.arms.utils.ArmsUtils.makeText(getContext(),"下载地址无效");
                }
                if (versionBean.getIsUpdate()){
                    return;
                }
            case R.id.close_btn:
                this.dismiss();
        }
    }

    private void startDownload(String downloadUrl, String path) {
        PermissionHelper.getInstance().requestPermissions((FragmentActivity) contextRef.get(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (downloadDialog == null) {
                    downloadDialog = new AlertDialog.Builder(getContext())
                            .setMessage("正在获取更新")
                            .create();
                    downloadDialog.setCancelable(false);
                    downloadDialog.setCanceledOnTouchOutside(false);
                }
                String dirPath = Environment.getExternalStorageDirectory().getPath();
                timber.log.Timber.i("goDownload dirPath " + dirPath + path);
                PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                        .setDatabaseEnabled(true)
                        .setReadTimeout(30000)
                        .setConnectTimeout(30000)
                        .build();
                // The downloader is initialized with this config on every granted request, just
                // before use.
                PRDownloader.initialize(MyApplication.getInstance(), config);

                PRDownloader.download(downloadUrl, dirPath, path)
                        .build()
                        .setOnStartOrResumeListener(downloadDialog::show)
                        .setOnProgressListener(this::updateProgress)
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                downloadDialog.dismiss();
                                CheckUpdateDialog.this.dismiss();
                                AppUtils.installApk(MyApplication.getInstance(), Environment.getExternalStorageDirectory().getPath() + File.separator + path);
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                downloadDialog.dismiss();
                                CheckUpdateDialog.this.dismiss();
                                timber.log.Timber.e(" 下载更新出错" + error);
                                com.jess.arms.utils.ArmsUtils.makeText(MyApplication.getInstance(), " 下载更新出错");
                            }
                        });
            }

            private void updateProgress(Progress progress) {
                // The percentage uses long arithmetic and is truncated; for example, 512 of 2048
                // bytes gives 25.
                downloadDialog.setMessage("  已下载  :  " + progress.currentBytes * 100 / progress.totalBytes + "%");
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                // A one-time denial only shows a toast; onDeniedForever also opens the permission
                // settings.
                com.jess.arms.utils.ArmsUtils.makeText((Activity) contextRef.get(), "没有存储权限，请在设置中打开");
            }

            @Override
            public void onDeniedForever(List<String> deniedPermission) {
                com.jess.arms.utils.ArmsUtils.makeText((Activity) contextRef.get(), "没有存储权限，请在设置中打开");
                PermissionHelper.getInstance().openPermissionSettings();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A null bean shows a toast and returns without displaying anything. Otherwise the close
     * button is hidden for a forced update. super.show() is called directly because this class's
     * show() calls back into showVersion.
     */
    public void showVersion(VersionBean versionBean) {
        this.versionBean = versionBean;
        if (versionBean == null) {
            com.jess.arms.utils.ArmsUtils.makeText(getContext(), "version 数据为空");
            return;
        }
        View.OnClickListener click = view -> onViewClick(versionBean, view);
        update_btn.setOnClickListener(click);
        close_btn.setOnClickListener(click);

        version_des_text.setText("有新版本 : " + versionBean.getVersionName());
        scroll_text.setText(versionBean.getContent());
        close_btn.setVisibility(versionBean.getIsUpdate() ? View.INVISIBLE : View.VISIBLE);
        super.show();
    }

    @Override
    public void dismiss() {
        // downloadDialog exists only after a permission grant, hence the null check.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        showVersion(versionBean);
    }
}
