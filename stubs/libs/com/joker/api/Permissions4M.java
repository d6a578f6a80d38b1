// Stand-in for Permissions4M (com.joker.api): runtime permission requests through the framework's own
// check. A permission already held is reported granted at once; otherwise the system asks (after
// permissionRationale when the framework says a rationale is due), and the activity's forwarded
// onRequestPermissionsResult reports granted or denied.
package com.joker.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.joker.api.wrapper.ListenerWrapper;

public final class Permissions4M {
    private static final SparseArray<ListenerWrapper.PermissionRequestListener> sPending = new SparseArray<>();
    private final Activity mActivity;
    private String[] mPermissions = new String[0];
    private int[] mRequestCodes = new int[0];
    private ListenerWrapper.PermissionRequestListener mListener;

    private Permissions4M(Activity activity) {
        mActivity = activity;
    }

    public static Permissions4M get(Activity activity) {
        return new Permissions4M(activity);
    }

    public Permissions4M requestPermissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public Permissions4M requestCodes(int... requestCodes) {
        mRequestCodes = requestCodes;
        return this;
    }

    public Permissions4M requestListener(ListenerWrapper.PermissionRequestListener listener) {
        mListener = listener;
        return this;
    }

    /** Each permission goes with the request code at the same place. */
    public void request() {
        for (int i = 0; i < mPermissions.length; i++) {
            String permission = mPermissions[i];
            int code = mRequestCodes[Math.min(i, mRequestCodes.length - 1)];
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                if (mListener != null) mListener.permissionGranted(code);
                continue;
            }
            if (mListener != null && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                mListener.permissionRationale(code);
            }
            sPending.put(code, mListener);
            ActivityCompat.requestPermissions(mActivity, new String[]{permission}, code);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        ListenerWrapper.PermissionRequestListener listener = sPending.get(requestCode);
        if (listener == null) return;
        sPending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) listener.permissionGranted(requestCode);
        else listener.permissionDenied(requestCode);
    }
}
