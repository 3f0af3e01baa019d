/*
 * Runs the parallel phase's admob pre-request off the bid callback's thread. It first waits up to
 * 5 seconds for the topon load to report. It then uses the higher of the bid price and the topon
 * price as the admob floor base, or counts down the admob slot of bidLatch when neither is usable.
 */
package waterfall;

import com.jalvator.ads.admanager.log.AdLog;

import java.util.concurrent.TimeUnit;

public final class ParallelPreloadTask implements  Runnable {

    public final double ecpm;
    public final int code;

    private final ParallelCallback parent;

    public ParallelPreloadTask(ParallelCallback parent, double ecpm, int code) {
        this.parent = parent;
        this.ecpm = ecpm;
        this.code = code;
    }

    @Override
    public final void run() {
        double d = ecpm;
        if (!parent.loader.admobList.isEmpty()) {
            try {
                AdLog.d("admob动态底价", "[" + parent.loader.placementId + "] Topon 等待ING");
                if (parent.loader.toponLatch != null) {
                    // After the wait the latch is drained to zero, so later countdowns do nothing.
                    parent.loader.toponLatch.await(5, TimeUnit.SECONDS);
                    while (parent.loader.toponLatch.getCount() > 0) {
                        parent.loader.toponLatch.countDown();
                    }
                }
                AdLog.d("admob动态底价", "[" + parent.loader.placementId + "] Topon 等待结束");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            AdCacheLoader.countDownTopon(parent.loader);
        }


        // A price is usable with code 11 and a positive bid price, or with any positive topon
        // price. For example, a bid of 1.2 and a topon price of 1.5 send 1.5.
        if ((code == 11 && d > 0) || parent.loader.topBidEcpm > 0) {
            parent.flags[0] = true;
            if (parent.loader.topBidEcpm > d) { // 选最高给缓存里的广告去比
                d = parent.loader.topBidEcpm;
            }
            AdLog.d("admob动态底价", "[" + parent.loader.placementId + "] " + "并行阶段前置请求Admob，开始。  bidEcpm：" + d);
            AdCacheLoader.requestAdmob(parent.loader, parent.context, d);
            AdLog.d("admob动态底价", "[" + parent.loader.placementId + "] " + "并行阶段前置请求Admob，结束");
        } else {
            AdLog.d("admob动态底价", "[" + parent.loader.placementId + "] " + "并行阶段非Meta竞价成功，放弃前置请求");
            parent.loader.bidLatch.countDown();
        }
    }
}
