// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): what an ad source tells its placement's loader (load, show, click, revenue).
package listener;

public interface StateSelectListener {
    void onLoadSuccess(Object... args);
    void onLateLoadSuccess(Object... args);
    void onLoadFailed(Object... args);
    void onShowStart(Object... args);
    void onShowSuccess(Object... args);
    void onShowFailed(Object... args);
    void onShowEnd(Object... args);
    void onClicked(Object... args);
    void onClosed(Object... args);
    void onRevenue(Object... args);
    void onPaid(Object... args);
    void onEcpmUpdated(Object... args);
    void onEcpmChanged(Object... args);
}
