// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): why an ad network failed to start.
package adinit;

public class InitErrors {
    public final int code;
    public final String message;

    public InitErrors(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private InitErrors(String message) { this(0, message); }

    public static InitErrors create(String message) { return new InitErrors(message); }

    @Override
    public String toString() { return message; }
}
