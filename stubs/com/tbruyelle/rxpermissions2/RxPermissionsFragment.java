// Stand-in for RxPermissions' headless fragment: asks the host activity for permissions and emits
// the answer when onRequestPermissionsResult arrives.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {
    private static final int FIRST_REQUEST_CODE = 42;
    private final SparseArray<ReplaySubject<Boolean>> mSubjects = new SparseArray<>();
    private final List<Object[]> mPending = new ArrayList<>();
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Object[] pending : mPending) {
            requestPermissions((String[]) pending[0], (Integer) pending[1]);
        }
        mPending.clear();
    }

    /** Asks for the permissions; the Observable emits whether all were granted, then completes. */
    Observable<Boolean> request(String[] permissions) {
        int requestCode = mNextRequestCode;
        // Request codes run from 42 up to 255 and then start again at 42, and each code keeps its
        // own subject. RxPermissions instead uses the single code 42 and keys its subjects by
        // permission name.
        mNextRequestCode = mNextRequestCode >= 0xff ? FIRST_REQUEST_CODE : mNextRequestCode + 1;
        ReplaySubject<Boolean> subject = ReplaySubject.create();
        mSubjects.put(requestCode, subject);
        Observable<Boolean> result = subject.take(1);
        if (isAdded()) {
            requestPermissions(permissions, requestCode);
        } else {
            mPending.add(new Object[]{permissions, requestCode});
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReplaySubject<Boolean> subject = mSubjects.get(requestCode);
        if (subject == null) {
            return;
        }
        mSubjects.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
