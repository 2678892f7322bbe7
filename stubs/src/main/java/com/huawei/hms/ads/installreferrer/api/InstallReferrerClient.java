// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer), which no registry
// here serves. Branch 5.2.0 names these classes in its StoreReferrerHuaweiAppGallery, and touches
// that class on every session start, so without them Branch fails with NoClassDefFoundError. This
// answers as the library does on a device without Huawei AppGallery: the connection reports
// SERVICE_UNAVAILABLE, and no referrer is ever read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Client of AppGallery's install-referrer service. */
public abstract class InstallReferrerClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    /** Response codes passed to {@link InstallReferrerStateListener#onInstallReferrerSetupFinished}. */
    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private final Context mContext;

        Builder(Context context) {
            mContext = context;
        }

        /**
         * The context goes unused and every client is unavailable, where the library reaches
         * AppGallery through it.
         */
        public InstallReferrerClient build() {
            return new Unavailable();
        }
    }

    /** No AppGallery service here: the setup finishes, asynchronously as on a device, unavailable. */
    private static final class Unavailable extends InstallReferrerClient {
        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE));
        }

        @Override
        public void endConnection() {
        }

        @Override
        public ReferrerDetails getInstallReferrer() throws RemoteException {
            // Always throws; the library returns details once connected.
            throw new RemoteException("AppGallery install-referrer service unavailable");
        }
    }
}
