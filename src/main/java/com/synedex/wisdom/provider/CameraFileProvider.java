package com.synedex.wisdom.provider;

import android.support.v4.content.FileProvider;

/**
 * Shares the camera's output files (under the app's files dir: attach, attachrecycke,
 * attachreturn) with the camera app. Declared in the manifest with the authority
 * "com.synedex.wisdom" and the paths of res/xml/camera_file_paths.xml; callers use the inherited
 * static {@code getUriForFile(context, "com.synedex.wisdom", file)}.
 */
public class CameraFileProvider extends FileProvider {
}
