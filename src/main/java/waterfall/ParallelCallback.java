/*
 * Bid-branch callback for runParallel's parallel phase. With the dynamic floor on, it counts down
 * the admob slot of bidLatch when the cache already holds two platform 4 entries; otherwise it
 * runs a ParallelPreloadTask in the background with the bid result.
 */
package waterfall;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import background.BackgroundExecutor;

public final class ParallelCallback implements AdCacheLoader.ResultCallback {

    /**
     * Shared with runParallel; element 0 is set when admob was pre-requested.
     */
    public final boolean[] flags;
    public final AdCacheLoader loader;
    public final Context context;
    public final AdPlacementData.AdPlacementRule rule;

    public ParallelCallback(AdCacheLoader loader, boolean[] flags, Context context, AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.flags = flags;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void onResult(double ecpm, int code) {
        if (!loader.isAdmobDynamicFloor()) {
            return;
        }
        if (loader.hasTwoAdmob()) {
            AdLog.d("admob动态底价", "[" + loader.placementId + "] " + "并行阶段前置非Bid类型Admob平台有两个了，Pass");
            loader.bidLatch.countDown();
        } else {
            BackgroundExecutor.execute(new ParallelPreloadTask(this, ecpm, code));
        }
    }
}
