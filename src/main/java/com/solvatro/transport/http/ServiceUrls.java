package com.solvatro.transport.http;

import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.transport.HttpClient;
import com.solvatro.utils.Utils;

/**
 * Addresses of the old HTTP requests: the service URL (development or production, as
 * HttpClient picks them) and the tracker URL, each followed by the method name.
 */
public final class ServiceUrls {

    private static final ServiceUrls INSTANCE = new ServiceUrls();

    public static ServiceUrls get() {
        return INSTANCE;
    }

    public String getServiceUrl(String methodName) {
        // The host is read on every call. Debug builds use the development host.
        String host = SolvatroApplication.getContext().getString(Utils.isDebug()
                ? R.string.development_service_url : R.string.production_service_url);
        return protocol() + host + "/" + methodName;
    }

    public String getTrackerUrl(String methodName) {
        // No protocol or slash is added here, so the tracker resource must hold the full prefix.
        return SolvatroApplication.getContext().getString(R.string.tracker_base_url) + methodName;
    }

    private static String protocol() {
        return Utils.httpSecurityProtocolEnable() ? HttpClient.getProtocol() : "http://";
    }
}
