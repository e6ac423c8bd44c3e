/*
 * Stand-in for RxPermissions (not served here). request(...) asks the framework for the
 * permissions through a fragment without a view and emits one Boolean: true when every one of
 * them is granted (at once, if they already are), false otherwise.
 */
package com.tbruyelle.rxpermissions2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                log("already granted");
                return Observable.just(true);
            }
            PermissionsFragment fragment = getFragment();
            PublishSubject<Boolean> result = PublishSubject.create();
            // Only one request is awaited at a time: a second request made before the first is
            // answered replaces this subject, so the first never emits, whereas the library keeps
            // one subject per permission and shares it between requests.
            fragment.pending = result;
            // Asked once the caller listens, so the answer cannot be missed.
            return result.doOnSubscribe(d -> {
                log("requesting");
                fragment.requestPermissions(permissions, REQUEST_CODE);
            });
        });
    }

    private PermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    /**
     * Receives the framework's answer to the request and passes it on.
     */
    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
