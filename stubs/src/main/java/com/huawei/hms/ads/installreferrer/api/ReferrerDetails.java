// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer); see
// InstallReferrerClient.
package com.huawei.hms.ads.installreferrer.api;

import android.os.Bundle;

/** The install referrer and its timestamps, as read from the service. */
public class ReferrerDetails {
    private static final String KEY_INSTALL_REFERRER = "install_referrer";
    private static final String KEY_REFERRER_CLICK_TIMESTAMP = "referrer_click_timestamp_seconds";
    private static final String KEY_INSTALL_BEGIN_TIMESTAMP = "install_begin_timestamp_seconds";

    private final Bundle mBundle;

    public ReferrerDetails(Bundle bundle) {
        mBundle = bundle;
    }

    public String getInstallReferrer() {
        return mBundle.getString(KEY_INSTALL_REFERRER);
    }

    public long getReferrerClickTimestampSeconds() {
        return mBundle.getLong(KEY_REFERRER_CLICK_TIMESTAMP);
    }

    public long getInstallBeginTimestampSeconds() {
        return mBundle.getLong(KEY_INSTALL_BEGIN_TIMESTAMP);
    }
}
