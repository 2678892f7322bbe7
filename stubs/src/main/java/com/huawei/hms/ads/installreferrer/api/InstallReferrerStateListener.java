// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer); see
// InstallReferrerClient.
package com.huawei.hms.ads.installreferrer.api;

/** Told when the connection to the install-referrer service is set up or lost. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
