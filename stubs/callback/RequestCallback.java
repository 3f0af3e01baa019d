// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the answer to one of its server requests.
package callback;

public interface RequestCallback {
    void onSuccess(Object response);

    void onFailure(RequestError error);
}
