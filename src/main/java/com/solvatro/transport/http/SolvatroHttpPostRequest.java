package com.solvatro.transport.http;

import android.util.Log;

import com.squareup.okhttp.OkUrlFactory;
import com.solvatro.SolvatroApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Base for the server's POST requests: subclasses add form parameters with put, and turn the
 * response body into Result. The address is the service URL plus the method name unless a
 * subclass overrides getUrl.
 */
public abstract class SolvatroHttpPostRequest<Result> {

    private static final String TAG = SolvatroHttpPostRequest.class.getSimpleName();

    protected final String methodName;

    /**
     * Parameters are sent in the order they were put, and duplicates are kept.
     */
    protected final List<NameValuePair> params = new ArrayList<NameValuePair>();

    public SolvatroHttpPostRequest(String methodName) {
        this.methodName = methodName;
    }

    /**
     * method is "GET" or "POST". params are written only for POST; for GET they are only logged.
     * path goes to the header builder.
     */
    protected static String send(String method, String url, List<NameValuePair> params, String path) throws Exception {
        HttpURLConnection connection = null;
        // The number is taken first, so the exception log line below matches the logged request.
        int serialNumber = HttpDumper.getSerialNumber();
        try {
            connection = new OkUrlFactory(SolvatroApplication.getHttpClient()).open(new URL(url));
            connection.setRequestMethod(method);
            // The headers are built from a new empty list, not from params.
            AddHttpHeaders.addHttpHeaders(connection, new ArrayList<NameValuePair>(), method, path);
            String form = encode(params);
            HttpDumper.dumpRequest(serialNumber, url, connection, form);
            if ("POST".equals(method)) {
                // setDoOutput must come before getOutputStream, and the content type before the
                // body is written.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream os = connection.getOutputStream();
                os.write(form.getBytes("UTF-8"));
                os.close();
            }
            // A status of 400 or above reads the error stream, so an error reply is returned as a
            // normal result and the caller must tell it apart. A null error stream skips the loop
            // and gives "".
            InputStream is = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while (is != null && (length = is.read(buffer)) >= 0) {
                baos.write(buffer, 0, length);
            }
            // The body is decoded as UTF-8 whatever charset the reply declares.
            String result = new String(baos.toByteArray(), "UTF-8");
            HttpDumper.dumpResponse(serialNumber, result);
            return result;
        } catch (Exception e) {
            Log.e(TAG, "[" + serialNumber + "] exception", e);
            // The exception is rethrown after logging. The connection is disconnected in finally
            // either way.
            throw e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Example: [("a","1 2"), ("b","x&y")] gives "a=1+2&b=x%26y". An empty list gives "".
     */
    static String encode(List<NameValuePair> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (NameValuePair nvp : params) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(nvp.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(nvp.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    protected String getUrl() {
        return ServiceUrls.get().getServiceUrl(methodName);
    }

    protected String getMethodName() {
        return methodName;
    }

    protected void put(String name, String value) {
        // A null name or value is skipped silently, so optional values can be put without checks.
        if (name == null || value == null) {
            return;
        }
        params.add(new BasicNameValuePair(name, value));
    }

    public Result getResult() throws Exception {
        return extractResult(send("POST", getUrl(), params, getMethodName()));
    }

    protected abstract Result extractResult(String result);
}
