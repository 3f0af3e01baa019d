// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): an ad request: the slot asked for.
package sg.bigo.ads.api;

public class AdRequest {
    public final String slotId;

    AdRequest(String slotId) { this.slotId = slotId; }
}
