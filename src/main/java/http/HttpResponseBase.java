/*
 * Base for HTTP responses: subclasses supply the request, body channel, request and response
 * times, headers and status, and toString builds a summary from them.
 */
package http;

import io.ktor.utils.io.ByteReadChannel;

import scope.AutostartSettingsFragment;

import httpcore.HttpHeaders;
import httpcore.HttpMessage;
import httpcore.HttpStatusCode;

import app.coroutine.continuation.SuspendAction;

import date.GMTDate;

public abstract class HttpResponseBase implements HttpMessage, AutostartSettingsFragment {
    public abstract SuspendAction getRequest();

    public abstract ByteReadChannel getContent();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract HttpHeaders getHeaders();

    public abstract HttpStatusCode getStatus();

    /**
     * Prints as HttpResponse[url, headers]; getRequest() and its details must be non-null, since
     * both are dereferenced.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HttpResponse[");
        sb.append(getRequest().getDetails().getUrl());
        sb.append(", ");
        sb.append(getHeaders());
        sb.append(']');
        return sb.toString();
    }
}
