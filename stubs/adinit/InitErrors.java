// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): why an ad network failed to start.
package adinit;

public class InitErrors {
    public final String message;

    private InitErrors(String message) { this.message = message; }

    public static InitErrors create(String message) { return new InitErrors(message); }

    @Override
    public String toString() { return message; }
}
