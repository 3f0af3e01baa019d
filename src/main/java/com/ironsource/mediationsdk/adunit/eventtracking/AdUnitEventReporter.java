/*
 * Turns ad-unit lifecycle events into numeric event ids and logs them with a timestamp and a JSON
 * payload. The constructor picks a shared events manager from the ad unit and fills four tables
 * (interstitial, rewarded video, banner, native) that map each event to a pair of ids, one used
 * when the source is mediation and one when it is the provider. It then builds the handler
 * objects, each given this reporter. reportEvent reads only the table for this reporter's ad unit,
 * resolves the id for the fixed source, and drops the event when the id is -1. Otherwise it merges
 * extra data with the caller's data and sends the result to the manager.
 */
package com.ironsource.mediationsdk.adunit.eventtracking;

import com.ironsource.environment.events.EventData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.EventsManager;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import static com.ironsource.mediationsdk.adunit.eventtracking.AdUnitEvent.*;

/**
 * One instance serves a single ad unit and a single source, and both are final. A reporter built
 * with PROVIDER therefore only ever emits provider-column ids.
 */
public final class AdUnitEventReporter {

    /**
     * Chooses which of the four tables reportEvent reads. OFFERWALL has no table, so every event
     * reported for it resolves to -1 and is dropped.
     */
    public final IronSource.AD_UNIT adUnit;
    /**
     * Chooses the column of each pair in MediationProviderPair.resolve.
     */
    public final AdSource eventSource;

    public EventsManager eventReporter;
    public HashMap<AdUnitEvent, MediationProviderPair> interstitialEvents;
    public HashMap<AdUnitEvent, MediationProviderPair> rewardedVideoEvents;
    public HashMap<AdUnitEvent, MediationProviderPair> bannerEvents;
    public HashMap<AdUnitEvent, MediationProviderPair> nativeAdEvents;

    /**
     * May be null, because reportEvent checks it before asking for extra data. It is not final and
     * can be replaced after construction.
     */
    public AdExtraDataProvider dataProvider;

    public LoadEventHandler loadEventHandler;
    public AuctionEventHandler auctionEventHandler;
    public ShowEventHandler showEventHandler;
    public InitEventHandler initEventHandler;
    public InstanceEventHandler instanceEventHandler;
    public TroubleshootEventHandler troubleshootEventHandler;

    public AdUnitEventReporter(IronSource.AD_UNIT adUnit, AdSource adSource, AdExtraDataProvider adExtraDataProvider) {
        super();
        this.adUnit = adUnit;
        this.eventSource = adSource;
        this.dataProvider = adExtraDataProvider;
        // REWARDED_VIDEO and OFFERWALL log through the rewarded-video manager. Interstitial,
        // banner and native all log through the interstitial manager.
        eventReporter = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)
                ? RewardedVideoEventsManager.getInstance() : InterstitialEventsManager.getInstance();

        // All four tables are built whatever the ad unit is, but reportEvent only reads the one
        // that matches adUnit.
        interstitialEvents = new HashMap<>();
        rewardedVideoEvents = new HashMap<>();
        bannerEvents = new HashMap<>();
        nativeAdEvents = new HashMap<>();
        // Interstitial table. For example INIT_STARTED is (82312, -1), so a MEDIATION reporter
        // logs 82312 and a PROVIDER reporter drops the event.
        addEntry(82312, -1, interstitialEvents, INIT_STARTED);
        addEntry(82313, -1, interstitialEvents, INIT_ENDED);
        // SESSION_CAPPED has only a provider id, so a mediation-source reporter never emits it for
        // interstitials.
        addEntry(-1, 2401, interstitialEvents, SESSION_CAPPED);
        addEntry(2400, -1, interstitialEvents, PLACEMENT_CAPPED);
        addEntry(2000, -1, interstitialEvents, AUCTION_REQUEST);
        addEntry(2301, -1, interstitialEvents, AUCTION_SUCCESS);
        addEntry(2300, -1, interstitialEvents, AUCTION_FAILED);
        addEntry(2310, -1, interstitialEvents, AUCTION_REQUEST_WATERFALL);
        addEntry(2311, -1, interstitialEvents, AUCTION_RESULT_WATERFALL);
        // Both ids are -1, so these events are found in the table but always resolve to -1 and
        // return early in reportEvent.
        addEntry(-1, -1, interstitialEvents, INIT_SUCCESS);
        addEntry(-1, -1, interstitialEvents, INIT_FAILED);
        addEntry(-1, 2202, interstitialEvents, SHOW_AD_SUCCESS);
        addEntry(-1, 2005, interstitialEvents, AD_OPENED);
        addEntry(-1, 2204, interstitialEvents, AD_CLOSED);
        addEntry(-1, 2006, interstitialEvents, AD_CLICKED);
        // Events with two ids resolve by source. LOAD_AD gives 2001 for MEDIATION and 2002 for
        // PROVIDER.
        addEntry(2001, 2002, interstitialEvents, LOAD_AD);
        addEntry(2004, 2003, interstitialEvents, LOAD_AD_SUCCESS);
        addEntry(2110, 2200, interstitialEvents, LOAD_AD_FAILED_WITH_REASON);
        addEntry(-1, 2213, interstitialEvents, LOAD_AD_NO_FILL);
        addEntry(2100, 2201, interstitialEvents, SHOW_AD);
        addEntry(2111, 2203, interstitialEvents, SHOW_AD_FAILED);
        addEntry(2303, -1, interstitialEvents, AD_UNIT_CAPPED);
        addEntry(2320, -1, interstitialEvents, COLLECT_TOKEN);
        addEntry(2321, -1, interstitialEvents, COLLECT_TOKENS_COMPLETED);
        addEntry(2322, -1, interstitialEvents, COLLECT_TOKENS_FAILED);
        addEntry(2020, -1, interstitialEvents, INSTANCE_COLLECT_TOKEN);
        addEntry(2021, -1, interstitialEvents, INSTANCE_COLLECT_TOKEN_SUCCESS);
        addEntry(2022, -1, interstitialEvents, INSTANCE_COLLECT_TOKEN_FAILED);
        addEntry(2023, -1, interstitialEvents, INSTANCE_COLLECT_TOKEN_TIMED_OUT);

        // Troubleshoot entries carry the same id in both columns, so they are emitted whichever
        // source the reporter has.
        addEntry(82040, 82040, interstitialEvents, TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        addEntry(82041, 82041, interstitialEvents, TROUBLESHOOT_BIDDING_DATA_MISSING);
        addEntry(82050, 82050, interstitialEvents, TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        addEntry(82051, 82051, interstitialEvents, TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        addEntry(82060, 82060, interstitialEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        addEntry(82061, 82061, interstitialEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        addEntry(82070, 82070, interstitialEvents, TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        addEntry(82071, 82071, interstitialEvents, TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        addEntry(82074, 82074, interstitialEvents, TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        addEntry(82075, 82075, interstitialEvents, TROUBLESHOOT_UNEXPECTED_CLOSED);
        addEntry(82073, 82073, interstitialEvents, TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        addEntry(82072, 82072, interstitialEvents, TROUBLESHOOT_INTERNAL_ERROR);
        // 88001 (and 88002 where present) appears unchanged in several tables. The id alone does
        // not say which ad unit sent the event.
        addEntry(88001, 88001, interstitialEvents, TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        addEntry(88002, 88002, interstitialEvents, TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // A direct put, equal to addEntry(82317, -1, ...). It is mediation-only.
        interstitialEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new MediationProviderPair(82317, -1));

        // Rewarded-video table. It holds events that the interstitial table lacks, such as
        // AD_VISIBLE, AD_REWARDED, AD_STARTED/AD_ENDED and the availability changes. Reporting one
        // of these on an interstitial reporter hits the final else and is dropped.
        addEntry(81312, -1, rewardedVideoEvents, INIT_STARTED);
        addEntry(81313, -1, rewardedVideoEvents, INIT_ENDED);
        addEntry(-1, 1401, rewardedVideoEvents, SESSION_CAPPED);
        addEntry(1400, -1, rewardedVideoEvents, PLACEMENT_CAPPED);
        addEntry(1300, -1, rewardedVideoEvents, AUCTION_REQUEST);
        addEntry(1302, -1, rewardedVideoEvents, AUCTION_SUCCESS);
        addEntry(1301, -1, rewardedVideoEvents, AUCTION_FAILED);
        addEntry(1310, -1, rewardedVideoEvents, AUCTION_REQUEST_WATERFALL);
        addEntry(1311, -1, rewardedVideoEvents, AUCTION_RESULT_WATERFALL);
        addEntry(-1, -1, rewardedVideoEvents, INIT_SUCCESS);
        addEntry(-1, -1, rewardedVideoEvents, INIT_FAILED);
        addEntry(-1, 1206, rewardedVideoEvents, AD_VISIBLE);
        addEntry(-1, 1005, rewardedVideoEvents, AD_OPENED);
        addEntry(-1, 1203, rewardedVideoEvents, AD_CLOSED);
        addEntry(-1, 1204, rewardedVideoEvents, AD_STARTED);
        addEntry(-1, 1205, rewardedVideoEvents, AD_ENDED);
        addEntry(-1, 1006, rewardedVideoEvents, AD_CLICKED);
        addEntry(-1, 1010, rewardedVideoEvents, AD_REWARDED);
        addEntry(1111, 1207, rewardedVideoEvents, AD_AVAILABILITY_CHANGED_TRUE);
        addEntry(1112, 1208, rewardedVideoEvents, AD_AVAILABILITY_CHANGED_FALSE);
        addEntry(1000, 1001, rewardedVideoEvents, LOAD_AD);
        addEntry(1003, 1002, rewardedVideoEvents, LOAD_AD_SUCCESS);
        addEntry(-1, 1200, rewardedVideoEvents, LOAD_AD_FAILED);
        addEntry(1220, 1212, rewardedVideoEvents, LOAD_AD_FAILED_WITH_REASON);
        addEntry(-1, 1213, rewardedVideoEvents, LOAD_AD_NO_FILL);
        addEntry(1100, 1201, rewardedVideoEvents, SHOW_AD);
        addEntry(-1, 1209, rewardedVideoEvents, SHOW_AD_CHANCE);
        addEntry(1113, 1202, rewardedVideoEvents, SHOW_AD_FAILED);
        addEntry(1303, -1, rewardedVideoEvents, AD_UNIT_CAPPED);
        addEntry(1320, -1, rewardedVideoEvents, COLLECT_TOKEN);
        addEntry(1321, -1, rewardedVideoEvents, COLLECT_TOKENS_COMPLETED);
        addEntry(1322, -1, rewardedVideoEvents, COLLECT_TOKENS_FAILED);
        addEntry(1020, -1, rewardedVideoEvents, INSTANCE_COLLECT_TOKEN);
        // Unlike the interstitial table, the per-instance token results here have provider ids
        // too. They are therefore logged from both sources.
        addEntry(1021, 1021, rewardedVideoEvents, INSTANCE_COLLECT_TOKEN_SUCCESS);
        addEntry(1022, 1022, rewardedVideoEvents, INSTANCE_COLLECT_TOKEN_FAILED);
        addEntry(1023, 1023, rewardedVideoEvents, INSTANCE_COLLECT_TOKEN_TIMED_OUT);

        addEntry(81040, 81040, rewardedVideoEvents, TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        addEntry(81041, 81041, rewardedVideoEvents, TROUBLESHOOT_BIDDING_DATA_MISSING);
        addEntry(81050, 81050, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        addEntry(81051, 81051, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        addEntry(81060, 81060, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        addEntry(81061, 81061, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        addEntry(81070, 81070, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        addEntry(81071, 81071, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        addEntry(81074, 81074, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        addEntry(81073, 81073, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        addEntry(81075, 81075, rewardedVideoEvents, TROUBLESHOOT_UNEXPECTED_CLOSED);
        addEntry(81001, 81001, rewardedVideoEvents, TROUBLESHOOT_LOAD_FAILED);
        addEntry(81072, 81072, rewardedVideoEvents, TROUBLESHOOT_INTERNAL_ERROR);
        addEntry(88001, 88001, rewardedVideoEvents, TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        // Paired ids 81318/81318, so this event is logged from either source. It exists only in
        // the rewarded-video table.
        addEntry(81318, 81318, rewardedVideoEvents, TROUBLESHOOTING_WATERFALL_OVERHEAD);
        addEntry(81317, -1, rewardedVideoEvents, TROUBLESHOOT_NOTIFICATION_ERROR);
        // TROUBLESHOOT_AD_EXPIRED has an entry only in this table, so other ad units drop it.
        rewardedVideoEvents.put(TROUBLESHOOT_AD_EXPIRED, new MediationProviderPair(81323, 81323));

        // Banner table. It has no SESSION_CAPPED entry and adds RELOAD_* variants with their own
        // ids alongside the LOAD_* ones.
        addEntry(83312, -1, bannerEvents, INIT_STARTED);
        addEntry(83313, -1, bannerEvents, INIT_ENDED);
        addEntry(3400, -1, bannerEvents, PLACEMENT_CAPPED);
        addEntry(3500, -1, bannerEvents, AUCTION_REQUEST);
        addEntry(3502, -1, bannerEvents, AUCTION_SUCCESS);
        addEntry(3501, -1, bannerEvents, AUCTION_FAILED);
        addEntry(3510, -1, bannerEvents, AUCTION_REQUEST_WATERFALL);
        addEntry(3511, -1, bannerEvents, AUCTION_RESULT_WATERFALL);
        addEntry(-1, -1, bannerEvents, INIT_SUCCESS);
        addEntry(-1, -1, bannerEvents, INIT_FAILED);
        addEntry(3119, 3009, bannerEvents, AD_OPENED);
        addEntry(3112, 3008, bannerEvents, AD_CLICKED);
        addEntry(3001, 3002, bannerEvents, LOAD_AD);
        addEntry(3011, 3012, bannerEvents, RELOAD_AD);
        addEntry(3110, 3005, bannerEvents, LOAD_AD_SUCCESS);
        addEntry(3116, 3015, bannerEvents, RELOAD_AD_SUCCESS);
        addEntry(3111, 3300, bannerEvents, LOAD_AD_FAILED_WITH_REASON);
        addEntry(3201, 3301, bannerEvents, RELOAD_AD_FAILED_WITH_REASON);
        // No-fill events here are provider-only, so mediation-source reporters drop them.
        addEntry(-1, 3306, bannerEvents, LOAD_AD_NO_FILL);
        addEntry(-1, 3307, bannerEvents, RELOAD_AD_NO_FILL);
        addEntry(3506, -1, bannerEvents, AD_UNIT_CAPPED);
        addEntry(3520, -1, bannerEvents, COLLECT_TOKEN);
        addEntry(3521, -1, bannerEvents, COLLECT_TOKENS_COMPLETED);
        addEntry(3522, -1, bannerEvents, COLLECT_TOKENS_FAILED);
        addEntry(3020, -1, bannerEvents, INSTANCE_COLLECT_TOKEN);
        addEntry(3021, 3021, bannerEvents, INSTANCE_COLLECT_TOKEN_SUCCESS);
        addEntry(3022, 3022, bannerEvents, INSTANCE_COLLECT_TOKEN_FAILED);
        addEntry(3023, 3023, bannerEvents, INSTANCE_COLLECT_TOKEN_TIMED_OUT);
        // DESTROY_AD, SKIP_RELOAD_AD and the screen events exist only in the banner and native
        // tables (SKIP_RELOAD_AD and the screen events in banner alone).
        addEntry(3100, 3305, bannerEvents, DESTROY_AD);
        addEntry(3200, -1, bannerEvents, SKIP_RELOAD_AD);
        addEntry(3115, 3304, bannerEvents, AD_LEFT_APPLICATION);
        addEntry(3113, 3302, bannerEvents, AD_PRESENT_SCREEN);
        addEntry(3114, 3303, bannerEvents, AD_DISMISS_SCREEN);

        addEntry(83040, 83040, bannerEvents, TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        addEntry(83041, 83041, bannerEvents, TROUBLESHOOT_BIDDING_DATA_MISSING);
        addEntry(83050, 83050, bannerEvents, TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        addEntry(83051, 83051, bannerEvents, TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        addEntry(83060, 83060, bannerEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        addEntry(83061, 83061, bannerEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        addEntry(83070, 83070, bannerEvents, TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        addEntry(83071, 83071, bannerEvents, TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        addEntry(83074, 83074, bannerEvents, TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS);
        addEntry(83075, 83075, bannerEvents, TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED);
        addEntry(83073, 83073, bannerEvents, TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        addEntry(83076, 83076, bannerEvents, TROUBLESHOOT_UNEXPECTED_OPENED);
        addEntry(83072, 83072, bannerEvents, TROUBLESHOOT_INTERNAL_ERROR);
        addEntry(88001, 88001, bannerEvents, TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        addEntry(88002, 88002, bannerEvents, TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // Mediation-only, written with put like the interstitial one.
        bannerEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new MediationProviderPair(83317, -1));

        // Native-ad table. Its layout follows the banner one with the 4xxx/84xxx ranges, and it
        // has no reload events.
        addEntry(84312, -1, nativeAdEvents, INIT_STARTED);
        addEntry(84313, -1, nativeAdEvents, INIT_ENDED);
        addEntry(4400, -1, nativeAdEvents, PLACEMENT_CAPPED);
        addEntry(4500, -1, nativeAdEvents, AUCTION_REQUEST);
        addEntry(4502, -1, nativeAdEvents, AUCTION_SUCCESS);
        addEntry(4501, -1, nativeAdEvents, AUCTION_FAILED);
        addEntry(4510, -1, nativeAdEvents, AUCTION_REQUEST_WATERFALL);
        addEntry(4511, -1, nativeAdEvents, AUCTION_RESULT_WATERFALL);
        addEntry(-1, -1, nativeAdEvents, INIT_SUCCESS);
        addEntry(-1, -1, nativeAdEvents, INIT_FAILED);
        addEntry(4119, 4009, nativeAdEvents, AD_OPENED);
        addEntry(4112, 4008, nativeAdEvents, AD_CLICKED);
        addEntry(4001, 4002, nativeAdEvents, LOAD_AD);
        addEntry(4110, 4005, nativeAdEvents, LOAD_AD_SUCCESS);
        addEntry(4111, 4300, nativeAdEvents, LOAD_AD_FAILED_WITH_REASON);
        addEntry(-1, 4306, nativeAdEvents, LOAD_AD_NO_FILL);
        addEntry(4506, -1, nativeAdEvents, AD_UNIT_CAPPED);
        // COLLECT_TOKEN is the one collect-token summary event in any table that has a provider
        // id, 4020.
        addEntry(4520, 4020, nativeAdEvents, COLLECT_TOKEN);
        addEntry(4521, -1, nativeAdEvents, COLLECT_TOKENS_COMPLETED);
        addEntry(4522, -1, nativeAdEvents, COLLECT_TOKENS_FAILED);
        addEntry(4020, -1, nativeAdEvents, INSTANCE_COLLECT_TOKEN);
        addEntry(4021, 4021, nativeAdEvents, INSTANCE_COLLECT_TOKEN_SUCCESS);
        addEntry(4022, 4022, nativeAdEvents, INSTANCE_COLLECT_TOKEN_FAILED);
        addEntry(4023, 4023, nativeAdEvents, INSTANCE_COLLECT_TOKEN_TIMED_OUT);
        addEntry(4100, 4305, nativeAdEvents, DESTROY_AD);

        addEntry(84040, 84040, nativeAdEvents, TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        addEntry(84041, 84041, nativeAdEvents, TROUBLESHOOT_BIDDING_DATA_MISSING);
        addEntry(84050, 84050, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        addEntry(84051, 84051, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        addEntry(84060, 84060, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        addEntry(84061, 84061, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        addEntry(84070, 84070, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        addEntry(84071, 84071, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        addEntry(84073, 84073, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        addEntry(84076, 84076, nativeAdEvents, TROUBLESHOOT_UNEXPECTED_OPENED);
        addEntry(84072, 84072, nativeAdEvents, TROUBLESHOOT_INTERNAL_ERROR);
        addEntry(88001, 88001, nativeAdEvents, TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        addEntry(88002, 88002, nativeAdEvents, TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);

        // Mediation-only notification error for native ads, 84317.
        nativeAdEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new MediationProviderPair(84317, -1));

        // The handlers are built last, so the reporter passed to them already has its manager,
        // data provider and all four filled tables.
        loadEventHandler = new LoadEventHandler(this);
        auctionEventHandler = new AuctionEventHandler(this);
        showEventHandler = new ShowEventHandler(this);
        initEventHandler = new InitEventHandler(this);
        instanceEventHandler = new InstanceEventHandler(this);
        troubleshootEventHandler = new TroubleshootEventHandler(this);
    }

    // Maps an event to its mediation-level and provider-level event ids (-1 means not reported).
    private static void addEntry(int mediationValue, int providerValue,
                                 HashMap<AdUnitEvent, MediationProviderPair> events, AdUnitEvent event) {
        // HashMap.put replaces any earlier pair for the same event. If an event is listed twice in
        // one table, the later call wins.
        events.put(event, new MediationProviderPair(mediationValue, providerValue));
    }

    /**
     * Resolves the event to an id for this reporter's ad unit and source, then logs it with the
     * given timestamp. It returns without logging when no id applies.
     */
    public final void reportEvent(AdUnitEvent event, Map<String, Object> data, long timeStamp) {
        int eventId;
        try {
            // Each branch checks the ad unit first and containsKey second, so get never returns
            // null here. An event missing from the matching table falls through to the final else.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEvents.containsKey(event)) {
                eventId = interstitialEvents.get(event).resolve(eventSource);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedVideoEvents.containsKey(event)) {
                eventId = rewardedVideoEvents.get(event).resolve(eventSource);
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit) && bannerEvents.containsKey(event)) {
                eventId = bannerEvents.get(event).resolve(eventSource);
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(adUnit) && nativeAdEvents.containsKey(event)) {
                eventId = nativeAdEvents.get(event).resolve(eventSource);
            } else {
                eventId = -1;
            }
        } catch (Exception e) {
            // Any exception during lookup is printed and treated like an unmapped event, so the
            // failure never reaches the caller.
            e.printStackTrace();
            eventId = -1;
        }

        // The -1 sentinel stops here, before the data provider is asked for anything and before
        // the manager is called.
        if (-1 == eventId) {
            return;
        }

        // A fresh map on each call, so the caller's map and the provider's map are not changed by
        // the merge.
        Map<String, Object> eventData = new HashMap<>();
        if (dataProvider != null) {
            // Extra data goes in first and the caller's data second. On a key clash, putAll lets
            // the caller's value overwrite the provider's.
            eventData.putAll(dataProvider.getExtraData(event));
        }
        // Null or empty caller data adds nothing, and the payload is then just the extra data (or
        // empty).
        if (data != null && !data.isEmpty()) {
            eventData.putAll(data);
        }

        // The merged map becomes the JSON body. The timestamp is passed through as given and is
        // not generated here.
        EventData adUnitEvent = new EventData(eventId,
                timeStamp,
                new JSONObject(eventData));
        // Sent to the manager chosen in the constructor. For a banner reporter that is the
        // interstitial manager.
        eventReporter.log(adUnitEvent);
    }

    /**
     * Selects which column of a MediationProviderPair an event resolves to.
     */
    public enum AdSource {
        MEDIATION,
        PROVIDER
    }

    /**
     * Holds the two ids for one event in one ad unit's table. -1 in either field means that source
     * does not report the event.
     */
    public static final class MediationProviderPair {
        public final int mediationValue;
        public final int providerValue;

        public MediationProviderPair(int mediationValue, int providerValue) {
            this.mediationValue = mediationValue;
            this.providerValue = providerValue;
        }

        /**
         * Any source other than MEDIATION, including PROVIDER and null, returns providerValue,
         * because MEDIATION.equals(null) is false. For example the interstitial LOAD_AD_SUCCESS
         * pair (2004, 2003) resolves to 2003 for PROVIDER.
         */
        public final int resolve(AdSource eventSource) {
            if (AdSource.MEDIATION.equals(eventSource)) {
                return mediationValue;
            }
            return providerValue;
        }
    }
}
