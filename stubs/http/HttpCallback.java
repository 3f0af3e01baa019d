// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the answer to one of its HTTP requests.
package http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(IOException e);

    void onResponse(HttpResponse response) throws IOException;
}
