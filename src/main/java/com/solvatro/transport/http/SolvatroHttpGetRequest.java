package com.solvatro.transport.http;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONException;

/**
 * Base for the server's GET requests: the response body turned into Result. The address is the
 * service URL plus the method name unless a subclass overrides getUrl.
 */
public abstract class SolvatroHttpGetRequest<Result> {

    protected final String methodName;

    public SolvatroHttpGetRequest(String methodName) {
        this.methodName = methodName;
    }

    protected String getUrl() {
        return ServiceUrls.get().getServiceUrl(methodName);
    }

    protected String getMethodName() {
        return methodName;
    }

    /**
     * Every failure reaches the caller as an IOException. IO errors pass as they are, and anything
     * else, including runtime errors from extractResult, is wrapped.
     */
    public Result getResult() throws JSONException, IOException {
        try {
            return extractResult(SolvatroHttpPostRequest.send("GET", getUrl(), new ArrayList<NameValuePair>(), getMethodName()));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * result is the body, or "" when the reply has none.
     */
    protected abstract Result extractResult(String result);
}
