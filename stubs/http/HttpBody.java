// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): an HTTP response body.
package http;

import java.io.IOException;

public class HttpBody {
    private final String text;

    public HttpBody(String text) { this.text = text; }

    public String readString() throws IOException { return text; }
}
