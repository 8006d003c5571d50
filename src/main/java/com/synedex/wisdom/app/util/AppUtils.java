/*
 * Static helpers shared across the app. They cover screen metrics, dp conversion, copying content
 * URIs into the cache directory, window dimming and APK install intents. They also handle
 * recursive file deletion, fingerprint availability checks, clearing stored login state and
 * picking avatar backgrounds. Most helpers get their context from the MyApplication singleton.
 */
package com.synedex.wisdom.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import common.log.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class AppUtils {

    /**
     * Pool of four drawables that randomAvatarBg picks from.
     */
    private static int[] avatarBackgrounds = {
            R.drawable.person_avatar_bg_1, R.drawable.person_avatar_bg_2,
            R.drawable.person_avatar_bg_3, R.drawable.person_avatar_bg_4
    };

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at a density of 2.75 gives
     * 27.5 + 0.5, which truncates to 28.
     */
    public static int dpToPx(float dp) {
        float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;

        return (int) (dp * scale + 0.5f);
    }

    /**
     * Copies the content behind the URI into a new cache file and returns that file's absolute
     * path. It returns null for a null URI, for a missing descriptor or for any exception during
     * the copy.
     */
    public static String copyUriToTempFile(Context context, ContentResolver contentResolver, Uri uri) {
        if (uri == null) return null;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {

            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) return null;
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            input = new FileInputStream(fileDescriptor);
            // The name is unique for each call, so several copies can exist side by side.
            String cachePath = createTempImagePath(context);
            output = new FileOutputStream(cachePath);

            byte[] buf = new byte[4096];
            int len;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            File file = new File(cachePath);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * An alpha of exactly 1 removes the dim-behind flag; any other value turns it on before the
     * attributes are written back.
     */
    public static void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public static void installApk(Context context, String apkPath) {
        Logger.log("  installApk " + apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context, "com.synedex.wisdom.provider", new File(apkPath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                apkUri = Uri.parse("file://" + apkPath);
            }

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("tag", "安装失败");
            e.printStackTrace();
        }
    }

    public static void deleteFile(File file) {
        deleteFileExcept(file, null);
    }

    /**
     * Recurses into directories but deletes only plain files, so the directory tree itself
     * remains; the excepted file is matched by absolute path.
     */
    public static void deleteFileExcept(File file, File exceptFile) {
        file.setReadable(true);
        file.setWritable(true);
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            for (File child : childFiles) {
                deleteFileExcept(child, exceptFile);
            }
        } else if (file.exists()) {
            if (exceptFile == null || !exceptFile.getAbsolutePath().equals(file.getAbsolutePath())) {
                file.delete();
            }
        }
    }

    /**
     * Returns true only when all three checks pass: fingerprint support is enabled, the hardware
     * is available and at least one fingerprint is enrolled.
     */
    public static boolean isFingerprintAvailable(Context context) {
        FingerprintIdentify fingerprintIdentify = new FingerprintIdentify(context, new BaseFingerprint.FingerprintIdentifyExceptionListener() {
            @Override
            public void onCatchException(Throwable throwable) {
                Logger.error(throwable);
            }
        });
        if (!fingerprintIdentify.isFingerprintEnable()) {
            return false;
        }
        if (!fingerprintIdentify.isHardwareEnable()) {
            return false;
        }
        if (!fingerprintIdentify.isRegisteredFingerprint()) {
            return false;
        }
        return true;
    }

    private static String createTempImagePath(Context context) throws IOException {
        //避免同名文件相互覆盖
        File image = File.createTempFile(
                "image",
                "tmp",
                context.getCacheDir()
        );
        return image.getAbsolutePath();
    }

    /**
     * 清除登录的数据
     */
    public static void clearLoginData() {
        // Clears the stored login rows, blanks the saved token and login string, then resets
        // permissions and the app manager.
        MyApplication.getDaoSession().getLoginBeanDao().deleteAll();
        MyApplication.getDaoSession().getLoginResourceBeanDao().deleteAll();

        PreferenceStore.getInstance().putString("token", "");
        PreferenceStore.getInstance().putString("key_login_data_str", "");
        LoginPermissions.clear();
        AppManager.getInstance().reset();
    }

    // 随机生成头像背景
    public static int randomAvatarBg() {
        // Returns one of the four backgrounds, with index 0 to 3 chosen uniformly.
        return avatarBackgrounds[new Random().nextInt(avatarBackgrounds.length)];
    }

}
