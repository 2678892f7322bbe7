package com.solvatro.data.exception;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The error every API call raises (through RxErrorHandlingCallAdapterFactory): an HTTP error keeps
 * the response, so callers can read its status code and parse its error body.
 */
public class RetrofitException extends RuntimeException {

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        // For example, status 404 with message "Not Found" gives "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // There is no url, response or retrofit, only the cause and its message, which may be
        // null.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /**
     * Identifies the event kind which triggered a {@link RetrofitException}.
     */
    public enum Kind {
        /**
         * An {@link IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    private final String url;
    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;

    /**
     * Package-private, so outside this package only the three factories above create one.
     */
    RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * The request URL which produced the error.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Response object containing status code, headers, body, etc; null unless the kind is HTTP.
     */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Null unless the kind is HTTP. getErrorBodyAs needs it to find a converter.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * HTTP response body converted to the specified type; null when there is no response or body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // All three are needed. If any is missing there is nothing to convert, so the method
        // returns null.
        if (response == null || response.errorBody() == null || retrofit == null) {
            return null;
        }
        // Uses whichever converter the Retrofit instance has for the type. The error body is a
        // one-shot stream, so read it only once.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
