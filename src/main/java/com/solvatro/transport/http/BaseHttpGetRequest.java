package com.solvatro.transport.http;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * GET request of the background download services: the service URL plus the method name (which
 * may carry its own query string), the response body turned into Result.
 */
public abstract class BaseHttpGetRequest<Result> {

    protected final String methodName;

    public BaseHttpGetRequest(String methodName) {
        this.methodName = methodName;
    }

    protected String getUrl() {
        return ServiceUrls.get().getServiceUrl(methodName);
    }

    protected String getMethodName() {
        return methodName;
    }

    /**
     * Goes through SolvatroHttpPostRequest.send as a GET with no parameters. An error reply's body
     * (status 400 or above) still reaches extractResult, and every exception propagates.
     */
    public Result getResult() throws Exception {
        return extractResult(SolvatroHttpPostRequest.send("GET", getUrl(), new ArrayList<NameValuePair>(), getMethodName()));
    }

    /**
     * result is the body, or "" when the reply has none.
     */
    protected abstract Result extractResult(String result);
}
