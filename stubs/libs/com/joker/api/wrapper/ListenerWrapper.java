// Stand-in for Permissions4M's ListenerWrapper (com.joker.api.wrapper): holds the request listener type.
package com.joker.api.wrapper;

public final class ListenerWrapper {
    private ListenerWrapper() {
    }

    public interface PermissionRequestListener {
        void permissionGranted(int requestCode);

        void permissionDenied(int requestCode);

        void permissionRationale(int requestCode);
    }
}
