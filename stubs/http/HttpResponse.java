// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): an HTTP response.
package http;

public class HttpResponse {
    public HttpBody body;
}
