/*
 * Keeps one placement's ad cache stocked by running a waterfall of loads and deciding, from the
 * cache contents and the placement rule, when to stop. startWork marks the loader working and
 * calls checkCache, which reads the rule and its binaryConfig bits on a background thread. It then
 * starts either a full load through AdRequestHelper.fetchAdList or a partial load through
 * runSerial. groupCandidates splits candidates into bidList, nonBidList, admobList and
 * per-platform groups, which runParallel and runSerial consume; each phase starts its branches
 * with requestBid and loadList and then blocks on bidLatch until every branch has counted it down
 * through releaseLatch or countDown. finishRound reports losing bids and calls finishCheck, which
 * clears the checking flag, posts the result to the main thread and schedules the next check or a
 * pending retry.
 */
package waterfall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.collection.ArraySet;

import com.applovin.exoplayer2.b.b0_2;
import com.applovin.impl.mediation.debugger.ui.a.k_2;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import adentry.AdEntry;
import adlistener.AdEntryListener;
import background.BackgroundExecutor;
import bid.BidInfo;
import bid.BidLossReason;
import bid.BidNotifier;
import cache.AdCacheManagerBase;
import app.adconfig.RemoteConfigManager;
import extra.AdExtraInfo;
import extra.AdExtraPlatformInfo;
import floor.PriceFloorManager;
import mainthread.MainThreadExecutor;
import manager.AdConfig2;
import n6.q_2;
import report.AdShowReporter;
import request.AdListSorter;
import request.AdRequestHelper;

/**
 * @description: 广告缓存加载管理器
 * 主要负责广告缓存的预加载，异步加载缓存，加载配置获取
 * 缓存策略及其他相关算法
 */
public abstract class AdCacheLoader<T extends AdEntry<?>, R extends AdCacheManagerBase<T>> {
    public static final int MODE_MIX = ControllerData.STRATEGY_MODE_MIX;

    public String placementId;

    /**
     * Replaced from the rule's extra info on every check and passed to each createAdEntry call.
     */
    public String adExtraId;

    /**
     * 下一个平台标记，admob用这个标记区分，
     * 1001 为bid标记
     */
    public int nextPlatformKey = 2001;

    /**
     * Recreated at the start of each phase with one count per branch. Because await here has no
     * timeout, every branch has to end in releaseLatch or countDown before the phase can continue.
     */
    public CountDownLatch bidLatch; // 各阶段的同步锁

    /**
     * Created by loadList for a platform 26 entry loaded with check on while the dynamic floor is
     * on. The topon listener callbacks count it down, and ParallelPreloadTask waits on it for at
     * most 5 seconds before draining it.
     */
    public CountDownLatch toponLatch; // topon的异步锁

    /**
     * 候选广告
     */
    public final ArrayList<OptAdInfoInner> candidates = new ArrayList<>();

    /**
     * 失败广告，下一轮重拉
     */
    public final ArrayList<OptAdInfoInner> failedList = new ArrayList<>();

    /**
     * bid广告列表
     */
    public final ArrayList<OptAdInfoInner> bidList = new ArrayList<>();

    /**
     * 非bid广告列表
     */
    public final ArrayList<OptAdInfoInner> nonBidList = new ArrayList<>();

    /**
     * 被拆分出来用于动态底价请求的admob广告列表
     */
    public final ArrayList<OptAdInfoInner> admobList = new ArrayList<>();

    /**
     * admob列表有两个以上时，取最后一个作为补充请求
     */
    public final ArrayList<OptAdInfoInner> admobFallbackList = new ArrayList<>();

    /**
     * 按平台分组的广告列表
     */
    public final ArrayList<List<OptAdInfoInner>> groupedLists = new ArrayList<>();

    /**
     * 请求的平台标记，bid和非bid混合标记
     */
    public final ArraySet<Integer> platformSet = new ArraySet<>();


    /**
     * 并行请求时，topon获取到的ecpm，用于admob动态底价对比
     */
    public Double topBidEcpm = 0.0d;

    /**
     * 加载列表有效期
     */
    public long cacheValidMillis = 420000L;

    /**
     * Set by runParallel; needFullLoad forces a full load once more than cacheValidMillis (420000
     * ms) has passed since then.
     */
    public long lastUpdateTime = 0;

    /**
     * Copied from the rule on each check and sent with the round report in finishRound.
     */
    public AdExtraInfo extraInfo;

    /**
     * Guards the changes to working and internal made by startWork and stopWork.
     */
    public final Object lock = new Object();
    /**
     * Read without the lock by checkCache, loadList, requestBid and finishCheck. While it is
     * false, new loads release their latch count instead of requesting.
     */
    public volatile boolean working = false; // 是否在加载中
    /**
     * Set by startWork. An external startWork while already working leaves it true, so a running
     * internal loop stays internal; stopWork does not reset it.
     */
    public boolean internal; // 是内部循环还是外部调用触发的
    /**
     * compareAndSet in checkCache lets only one check run at a time; finishCheck and finishRound
     * set it back to false.
     */
    public final AtomicBoolean checking = new AtomicBoolean(false); // 列表是否在检测中

    /**
     * Cleared when a check starts and set by finishCheck (earlier by finishRound when it
     * rechecks); read through isLoadComplete.
     */
    public final AtomicBoolean loadComplete = new AtomicBoolean(false); // 检测完成
    /**
     * reportLoadResult posts per-ad success and failure events only when this is an
     * OptAdLoadExListener.
     */
    public OptAdLoadListener loadListener;

    public final UUID requestId = UUID.randomUUID();

    /**
     * 兜底加载的超时任务
     */
    public RunnableScheduledFuture<?> timeoutTask;

    /**
     * Set when a partial load starts; finishRound reports the time since then as the round
     * duration.
     */
    public long lastCheckTime = 0; // 上次局部加载开始时间

    /**
     * The 30-second recheck that finishCheck schedules for internal loops. It is cancelled by
     * stopWork, by each new check, and before finishCheck schedules another.
     */
    public RunnableScheduledFuture<?> pendingTask;
    /**
     * Scheduled by stopWork ten seconds out; checkCache cancels it when its background run starts.
     */
    public RunnableScheduledFuture<?> cacheCheckTask;

    /**
     * Reset when a check starts and set on each successful load. finishCheck uses it to choose the
     * success or failure notification, and finishRound only rechecks when it is true.
     */
    public volatile boolean hasLoaded = false; //是否有加载成功广告

    /**
     * First inner loaded in the current check; cleared together with hasLoaded.
     */
    public volatile OptAdInfoInner firstLoaded = null;
    /**
     * Instance ids of the rule last seen. needFullLoad compares them with the current rule, and a
     * change forces a full load.
     */
    public String instanceIds = "";

    /**
     * Bit flags as read by this class: bit 0 forces a full load, bit 1 when clear enables the
     * top-two cache checks, bit 2 gives each platform 4 entry its own key from 2001, bit 3 is
     * single cache mode, bit 4 preload mode, bit 5 the admob dynamic floor, and bit 6 sets
     * arg_transparent_for_admob. For example, 32 turns on only the dynamic floor.
     */
    public int binaryConfig = 0; // 二进制配置

    /**
     * Raised when an external checkCache arrives while another check is running on an external
     * loop. finishCheck takes one off per finished check and starts another check while it is
     * above zero.
     */
    public int retryCount = 0; // 重试次数
    /**
     * True from construction until the first check passes the full-cache test, so that first check
     * loads even when isCacheFull reports full.
     */
    public boolean firstLoad = false; // 首次加载标记
    /**
     * Shared by every entry.load call; loadList rewrites arg_transparent_for_admob before each
     * load.
     */
    public final HashMap<String, Object> extraArgs = new HashMap<>();
    /**
     * Used by the cache-used listener to post its recheck to the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called from the constructor, so it runs before subclass field initializers and cannot rely
     * on subclass fields being set.
     */
    public abstract R getCacheManager();

    /**
     * 实例化广告对象
     */
    public abstract T createAdEntry(Context context, String adExtraId, String placementId, OptAdInfoInner inner);

    public final boolean isInternal() {
        return internal;
    }

    /**
     * Registers a cache-used listener for this placement, so taking an ad from the cache can
     * trigger a refill.
     */
    public AdCacheLoader(String placementId) {
        this.firstLoad = true;
        this.placementId = placementId;
        // 缓存被使用回调，异步加载
        getCacheManager().setOnCacheUsedListener(placementId, new AdCacheManagerBase.OnCacheUsedListener() {
            @Override
            public boolean onCacheUsed() {
                // Only a running internal loop reacts: the recheck is posted and true is returned.
                // Otherwise it returns false and nothing is scheduled.
                if (internal && working) { // 还在循环中
                    if(mainHandler == null){
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AdLog.d("algorithm", "[" + placementId + "] 缓存被用，准备重新检查"); // 重新加载
                            checkCache(true);
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    // 加载回调 ---------------------------------------------------------------------------------------------------------
    public interface ResultCallback {
        /**
         * requestBid passes -1, -1 when no bid request was made. ParallelPreloadTask treats code
         * 11 with a positive ecpm as a usable bid price.
         */
        void onResult(double bidEcpm, int code);
    }


    // 方法 ----------------------------------------------------------------------------------------------------------------------
    public final boolean isAdmobDynamicFloor() {
        // Bit 5 of binaryConfig: 32 >> 5 & 1 gives 1, so 32 turns it on, while 16 gives 0.
        return (this.binaryConfig >> 5 & 1) == 1;
    }

    /**
     * 停止循环加载，清空待检测的检测
     */
    public final void stopWork() {
        // The delayed task is kept in cacheCheckTask so that a checkCache run within ten seconds
        // cancels it. It is scheduled before the lock is taken and even when the loader is not
        // working.
        cacheCheckTask =  BackgroundExecutor.schedule(new androidx.constraintlayout.helper.widget.a_2(this, 14), 10, TimeUnit.SECONDS);
        synchronized (lock) {
            if (working) {
                AdLog.d("algorithm", "[" + placementId + "] stopWork");
                // Cancelling pendingTask keeps finishCheck's scheduled recheck from running.
                // Checks already in flight see working as false, and loadList and requestBid then
                // stop issuing requests.
                if(pendingTask != null) {
                    BackgroundExecutor.cancel(pendingTask);
                }
                pendingTask = null;
                working = false;
            }
        }
    }

    public void putExtra(String key, Object value){
        extraArgs.put(key, value);
    }

    /**
     * 开始循环加载
     *
     * @param internal 是否是内部加载触发的
     */
    public final void startWork(boolean internal) {
        // checkCache is called even when the loader is already working; its checking flag decides
        // whether a new check actually runs.
        synchronized (lock) {
            if (!working) {
                working = true;
                this.internal = internal;
            }
            if (internal) {
                this.internal = true;
                AdLog.d("algorithm", "[" + placementId + "] 内部startWork");
            } else {
                AdLog.d("algorithm", "[" + placementId + "] 外部startWork");
            }
            checkCache(internal);
        }
    }

    /**
     * 检查缓存数量，按需完整加载或局部加载
     */
    public final void checkCache(boolean internal) {
        // The context is read on the calling thread; all remaining work runs on the background
        // executor.
        Context context = AdConfig2.getInstance().getAppContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Cancels the task that stopWork scheduled, since a check is now running.
                if (cacheCheckTask != null) {
                    BackgroundExecutor.cancel(cacheCheckTask);
                }
                AdLog.d("algorithm", "[" + placementId + "] 调用检查缓存方法checkCache[自动模式]");
                // When not working, the call does nothing and checking is left untouched.
                if (working) {
                    // A second check does not start while one is running. An external call posts a
                    // main-thread task, and when both this call and the loop are external it adds
                    // a retry that finishCheck runs later.
                    if (!checking.compareAndSet(false, true)) {
                        AdLog.d("algorithm", "[" + placementId + "] 缓存模组检查缓存中断，在运行中");
                        if (!internal) {
                            MainThreadExecutor.getInstance().post(new androidx.core.widget.a_2(AdCacheLoader.this, 8));
                        }
                        if (!internal && !AdCacheLoader.this.internal) {
                            retryCount++;
                        }
                    } else {
                        // Starting a check cancels the pending recheck and schedules a fresh
                        // 50-second timeout task as a backstop; finishCheck cancels it when the
                        // check ends.
                        loadComplete.set(false);
                        if (pendingTask != null) {
                            BackgroundExecutor.cancel(pendingTask);
                        }
                        if (timeoutTask != null) {
                            BackgroundExecutor.cancel(timeoutTask);
                        }
                        timeoutTask = BackgroundExecutor.schedule(new androidx.core.app.a_2(AdCacheLoader.this, 7), 50, TimeUnit.SECONDS);

                        AdLog.d("algorithm", "[" + placementId + "] 开始检测缓存");
                        hasLoaded = false;// 检测时清空状态
                        firstLoaded = null;// 检测时清空状态
                        try {
                            AdPlacementData.AdPlacementRule rule = RemoteConfigManager.getInstance().getPlacementRule(context, placementId);
                            // Without a rule the check ends at once and notifies failure.
                            if (rule == null) {
                                AdLog.d("algorithm", "[" + placementId + "] 获取配置异常");
                                finishCheck(true, false);
                                return;
                            }
                            // 设置额外数据
                            adExtraId = rule.getAdExtraInfo().extraId;
                            extraInfo = rule.getAdExtraInfo();
                            // If the rule has no setting, the previous binaryConfig stays in
                            // effect.
                            if (rule.getSetting() != null) {
                                binaryConfig = rule.getSetting().getBinaryConfig();
                            }
                            // 先清一下，防止过期不拉了，数据还在
                            getCacheManager().clearExpired();
                            // Preload mode, bit 4 (binaryConfig 16 for example), applies only when
                            // both this call and the loop are external. It goes straight to a full
                            // load without the full-cache test.
                            if (((binaryConfig >> 4) & 1) == 1 && !AdCacheLoader.this.internal && !internal) { // 预加载逻辑，如果外部，不进行预加载
                                AdLog.d("algorithm", "[" + placementId + "] 预载模式");
                                firstLoad = false;
                                loadFull(context, rule);
                                return;
                            }
                            // A full cache ends the check with cacheFull set, so finishCheck
                            // reports success, and only external calls are notified. firstLoad
                            // lets the very first check through even when the cache is full.
                            if (isCacheFull() && firstLoad == false) { // 缓存满了
                                AdLog.d("algorithm", "[" + placementId + "] 检测缓存时缓存已满，不进行加载，直接结束");
                                finishCheck(!internal, true);
                                return;
                            }
                            firstLoad = false;
                            // needFullLoad also stores the rule's instance ids and resets the
                            // shared forceRefresh flag.
                            if (needFullLoad(rule)) {
                                AdLog.d("algorithm", "[" + placementId + "] 缓存不满，需要完整加载");
                                loadFull(context, rule);
                            } else {
                                AdLog.d("algorithm", "[" + placementId + "] 缓存不满，需要局部加载补充");
                                loadPartial(context, rule);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            AdLog.d("algorithm", "[" + placementId + "] 算法流程报错：" + ThrowableLogHelper.exception(e));
                            // Any error in the flow ends the check with a failure notification,
                            // which also clears checking.
                            finishCheck(true, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 完整加载，先获取加载列表
     */
    public final void loadFull(Context context, AdPlacementData.AdPlacementRule rule) {
        AdLog.d("algorithm", "[" + placementId + "] 完整加载，开始获取加载列表");
        AdRequestHelper.fetchAdList(context, rule, new k_2(this, context, rule, 5));
    }

    // -------------------------------------- 局部加载 --------------------------------------
    public final void loadPartial(Context context, AdPlacementData.AdPlacementRule rule) {
        // 缓存未满，局部更新，加载的时候自动比价
        if (!failedList.isEmpty()) { // 加载失败的补到这次加载列表
            // Entries that failed with error -2009 are merged back into nonBidList without
            // duplicates, and the list is re-sorted so they are retried in this partial load.
            synchronized (nonBidList) { // 添加失败列表的
                for (OptAdInfoInner inner : failedList) {
                    if (!nonBidList.contains(inner)) {
                        nonBidList.add(inner);
                    }
                }
                AdListSorter.sort(nonBidList, isAdmobDynamicFloor());
            }
            failedList.clear();
        } else {
            synchronized (nonBidList) {
                AdListSorter.sort(nonBidList, isAdmobDynamicFloor());
            }
        }
        // With nothing left to load, the check ends with a failure notification.
        if (nonBidList.isEmpty() && bidList.isEmpty()) {
            AdLog.d("algorithm", "[" + placementId + "] 局部加载，没有可用的广告list");
            finishCheck(true, false);
            return;
        }

        // 恢复索引
        int index = 0;
        // Renumbers candidates 0, 1, 2, and so on to match their current list order.
        for (OptAdInfoInner controllerData : candidates) {
            controllerData.setIndex(index++);
        }
        lastCheckTime = System.currentTimeMillis();
        runSerial(context, rule);
    }

    /**
     * 把候选广告拆分成bid列表、非bid列表、admob列表，并按平台分组
     */
    public final void groupCandidates() {
        // With no candidates, the lists from the previous grouping are left as they were.
        if (candidates.isEmpty()) {
            return;
        }
        // 缓存中每个平台标记的最高价值
        HashMap<Integer, Double> cachedEcpm = new HashMap<>();
        // Builds the highest cached ecpm per platform key. For example, two cached entries on key
        // 3 worth 1.2 and 0.8 leave {3: 1.2}.
        List<T> cached = getCacheManager().getCache(placementId);
        synchronized (cached) {
            for (T cachedEntry : cached) {
                int platformKey = getPlatformKey(cachedEntry);
                double ecpm = cachedEntry.getEcpm();
                if (cachedEcpm.containsKey(platformKey)) {
                    Double maxEcpm = cachedEcpm.get(platformKey);
                    if (maxEcpm != null && ecpm > maxEcpm) {
                        cachedEcpm.put(platformKey, ecpm);
                    }
                    continue;
                }
                cachedEcpm.put(platformKey, ecpm);
            }
        }
        // Keys restart at 2001 on each grouping; getPlatformKey reads the key stored on each
        // inner.
        nextPlatformKey = 2001;
        groupedLists.clear();
        platformSet.clear();
        bidList.clear();
        nonBidList.clear();
        admobList.clear();
        admobFallbackList.clear();
        HashMap<Integer, Integer> groupIndex = new HashMap<>();
        synchronized (candidates) {
            int index = 0;
            for (OptAdInfoInner inner : new ArrayList<>(candidates)) {
                if (inner == null) {
                    continue;
                }
                // All bid entries go to bidList under the shared key 1001 and are not grouped.
                if (inner.getBidType() == 1) {
                    platformSet.add(1001);
                    bidList.add(inner);
                    continue;
                }
                int platformId;
                // Without the dynamic floor, every non-bid entry goes to nonBidList. With bit 2
                // set, each platform 4 entry also gets its own key, so three of them become keys
                // 2001, 2002 and 2003 and count as three platforms.
                if (!isAdmobDynamicFloor()) {
                    nonBidList.add(inner);
                    platformId = inner.getPlatformId();
                    // 把admob转换成单独标记
                    if (((binaryConfig >> 2) & 1) == 1 && platformId == 4) {
                        if (inner.getAdExtraPlatformInfo() == null) {
                            inner.setAdExtraPlatformInfo(new AdExtraPlatformInfo());
                        }
                        platformId = nextPlatformKey;
                        inner.getAdExtraPlatformInfo().platformKey = nextPlatformKey;
                        nextPlatformKey++;
                    }
                } else {
                    // With the dynamic floor, platform 4 entries go only to admobList and are
                    // loaded through requestAdmob or the fallback requests, not through
                    // nonBidList.
                    platformId = inner.getPlatformId();
                    if (platformId == 4) {
                        inner.setAdmobDynamicFloor(true);
                        admobList.add(inner);
                        AdLog.d("admob动态底价", "[" + placementId + "] 分离Admob，id:" + inner.getAdId());
                    } else {
                        nonBidList.add(inner);
                    }
                }
                // platformSet takes every key, including those of entries skipped below;
                // isCacheFull compares its size with the platforms in the cache.
                platformSet.add(platformId);
                // 缓存里同平台的价值不低于它，不加入分组
                if (cachedEcpm.containsKey(platformId)) {
                    Double maxEcpm = cachedEcpm.get(platformId);
                    if (maxEcpm != null && inner.getWeightEcpm() <= maxEcpm) {
                        continue;
                    }
                }
                // Never grouped, so runParallel does not load platform 4 through a group while the
                // dynamic floor is on.
                if (platformId == 4 && isAdmobDynamicFloor()) {
                    continue;
                }
                // Groups are ordered by the first appearance of each key in candidates; groupIndex
                // maps a key to its group's position.
                if (!groupIndex.containsKey(platformId)) {
                    groupIndex.put(platformId, index);
                    ArrayList<OptAdInfoInner> group = new ArrayList<>();
                    groupedLists.add(group);
                    group.add(inner);
                    index++;
                    continue;
                }
                Integer position = groupIndex.get(platformId);
                if (position != null && position < groupedLists.size()) {
                    groupedLists.get(position).add(inner);
                }
            }
            if (isAdmobDynamicFloor() && admobList.size() > 1) {
                admobFallbackList.add(admobList.get(admobList.size() - 1));
            }
        }
    }


    // ---------------------------------------------------  主逻辑方法，---------------------------------------------------------------

    /**
     * 并行阶段
     */
    public final void runParallel(Context context, AdPlacementData.AdPlacementRule rule) {
        cacheValidMillis = 420000L;
        lastUpdateTime = System.currentTimeMillis(); // 新刷新的ID，不在失效时间内
        final boolean[] isAdmobRequest = {false}; // 标记是否已前置请求admob
        // bid的分组有多少个，就用多少个同步锁
        int latchCount = groupedLists.size() + 1;
        // latchCount is one per group plus one for the bid branch, plus one more here for the
        // admob pre-request. For example, three groups with the dynamic floor give 5.
        if (isAdmobDynamicFloor()) {
            latchCount += 1;
        }
        if (latchCount > 0) {
            topBidEcpm = 0.0;
            bidLatch = new CountDownLatch(latchCount);
            AdLog.d("algorithm", "[" + placementId + "] 开始全局并发，bid分支");
            // Only the first group headed by platform 26 is started here, before requestBid, so
            // its toponLatch exists by the time the bid callback's ParallelPreloadTask checks for
            // it.
            for (List<OptAdInfoInner> groupList : groupedLists) {
                AdLog.d("algorithm", "[" + placementId + "] 开始全局并发，非bid分支，Topon优先");
                if (groupList != null && !groupList.isEmpty() && groupList.get(0).getPlatformId() == 26) {
                    loadList(context, groupList, -1, true, false);
                    break;
                }
            }
            // Through ParallelPreloadTask, ParallelCallback sets isAdmobRequest[0] when it
            // pre-requests admob, or counts down the admob slot instead.
            requestBid(context, rule, new ParallelCallback(this, isAdmobRequest, context, rule));
            // 其余分组
            for (List<OptAdInfoInner> groupList : groupedLists) {
                AdLog.d("algorithm", "[" + placementId + "] 开始全局并发，非bid分支，非Topon");
                if (groupList == null || groupList.isEmpty() || groupList.get(0).getPlatformId() != 26) {
                    loadList(context, groupList, -1, true, false);
                }
            }
            try {
                // Waits, with no timeout, until every branch has counted down.
                bidLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 如果开了拆分admob动态底价，且前置没有请求admob，补一次请求
        if (isAdmobDynamicFloor()) {
            if (isAdmobRequest[0] == false) {
                if (hasTwoAdmob()) {
                    AdLog.d("admob动态底价", "[" + placementId + "] " + "并行阶段后置非Bid类型Admob平台有两个了，Pass");
                } else {
                    AdLog.d("admob动态底价", "[" + placementId + "] " + "并行阶段后置请求Admob，开始");
                    bidLatch = new CountDownLatch(1);
                    loadList(context, admobList, -1, false, false);
                    try {
                        bidLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AdLog.d("admob动态底价", "[" + placementId + "] 并行阶段后置请求Admob，结束");
                }
            }
        }
        AdLog.d("admob动态底价", "[" + placementId + "] " + "并行阶段结束");
        // A full cache ends the round; otherwise the serial phase runs to fill the rest.
        if (isCacheFull()) { // 库存够了，结束
            AdLog.d("algorithm", "[" + placementId + "] 全局并发结束，库存够了或者非auto，结束");
            finishRound(context); // 这里面会从新判定一次是否要请求
        } else {
            AdLog.d("algorithm", "[" + placementId + "] 全局并发结束，库存不够，开始串行(bid独立)");
            runSerial(context, rule);
        }
    }

    /**
     * 串行阶段
     */
    public final void runSerial(Context context, AdPlacementData.AdPlacementRule group) {
        // runSerialInternal blocks on bidLatch, so it is moved off the main thread when called
        // from there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            BackgroundExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            runSerialInternal(context, group);
                        }
                    }
            );
        } else {
            runSerialInternal(context, group);
        }
    }

    public final void runSerialInternal(Context context, AdPlacementData.AdPlacementRule group) {
        AdLog.d("algorithm", "[" + placementId + "] " + "开始局部串行(bid独立)");
        // The counts are for the bid branch, the non-bid list and, with the dynamic floor, the
        // admob pre-request.
        if (isAdmobDynamicFloor()) {
            bidLatch = new CountDownLatch(3);
        } else {
            bidLatch = new CountDownLatch(2);
        }
        // 先串行bid，非bid需要和bid比较
        requestBid(context, group, new ResultCallback() {
            @Override
            public void onResult(double bidEcpm, int code) {
                // With the dynamic floor off there is no third latch count, so the callback counts
                // nothing down.
                if (!isAdmobDynamicFloor()) { // 如果关了拆分admob动态底价的开关
                    return;
                }
                if (hasTwoAdmob()) { // 缓存里admob有两个以上了
                    AdLog.d("admob动态底价", "[" + placementId + "] " + "串行阶段前置非Bid类型Admob平台有两个了，Pass");
                    bidLatch.countDown(); // 这里也要取消等待
                } else {
                    // For example, a non-bid real ecpm of 2.0 against a bid of 1.5 uses 2.0. With
                    // no bid (-1) and an empty nonBidList, -1 is passed and loadList bases the
                    // floor on the cache.
                    if (nonBidList.size() > 0 && nonBidList.get(0).getRealEcpm() > bidEcpm) { // 非bid实际价值最高，且比bid高
                        AdLog.d("admob动态底价", "[" + placementId + "] " + "串行阶段前置请求Admob，开始。  使用列表,bidEcpm：" + bidEcpm);
                        requestAdmob(AdCacheLoader.this, context, nonBidList.get(0).getRealEcpm());
                        AdLog.d("admob动态底价", "[" + placementId + "] 串行阶段前置请求Admob，结束");
                    } else {
                        AdLog.d("admob动态底价", "[" + placementId + "] " + "串行阶段前置请求Admob，开始。  使用bid,bidEcpm：" + bidEcpm);
                        requestAdmob(AdCacheLoader.this, context, bidEcpm);
                        AdLog.d("admob动态底价", "[" + placementId + "] 串行阶段前置请求Admob，结束");
                    }
                }
            }
        });
        // Skips the non-bid list and releases its count when the cache already holds two non-bid
        // entries with the same key.
        if (hasDuplicatePlatform()) {
            AdLog.d("algorithm", "[" + placementId + "] 非Bid类型同一平台有两个了，无需请求非Bid类型: " + placementId);
            releaseLatch();
        } else {
            AdLog.d("algorithm", "[" + placementId + "] 非Bid 总列表："
                    + AdRequestHelper.listToString(nonBidList));
            loadList(context, nonBidList, -1, false, false);
        }
        try {
            bidLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Admob is tried again only with the dynamic floor on and an empty cache. Floor -2 uses
        // the whole admobList; with no cache the base is 0, so PriceFloorManager supplies a floor
        // at factor 0.75. Floor -3 uses the fallback entry, which loadList sends with floor 0.0.
        if (!isAdmobDynamicFloor() || getCacheManager().getCache(placementId).size() > 0) { // 如果关了拆分admob动态底价的开关
            //串行阶段完了，还有有缓存，直接结束
        } else {
            AdLog.d("admob动态底价", "[" + placementId + "] " + "没缓存，串行阶段补充请求Admob，开始");
            bidLatch = new CountDownLatch(1);
            if (admobFallbackList.isEmpty()) {
                loadList(context, admobList, -2, false, false);
            } else {
                loadList(context, admobFallbackList, -3, false, false);
            }
            try {
                bidLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AdLog.d("admob动态底价", "[" + placementId + "] 没缓存，串行阶段补充请求Admob，结束");
        }
        AdLog.d("admob动态底价", "[" + placementId + "] " + "串行阶段结束");
        AdLog.d("algorithm", "[" + placementId + "] 局部串行结束");
        finishRound(context); // 这里面会从新判定一次是否要请求

    }

    /**
     * Decides whether the cache holds enough to stop loading. It tests rules in order: a hard
     * limit, bid coverage, single cache mode, the top-two check, value counts, single-cache
     * platforms and platform coverage.
     */
    public final boolean isCacheFull() {
        List<T> list = getCacheManager().getCache(placementId);
        AdLog.d("algorithm", "[" + placementId + "] isCacheFull count: " + list.size());
        // 防止意外，加个缓存最大限制
        if (list.size() > 22) {
            // More than 22 entries counts as full, whatever else holds.
            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 防止意外，库存大于22个，满: " + placementId);
            return true;
        }
        double firstRwEcpm = -1;
        synchronized (candidates) {
            double secondEcpm = -1;
            // 排一下序
            AdListSorter.sort(candidates, isAdmobDynamicFloor());
            ArrayList<OptAdInfoInner> candidatesCopy = new ArrayList<>(candidates);
            boolean hasBid = false; // 是否有bid类型广告
            if (!candidatesCopy.isEmpty()) { // 第一名的价值
                firstRwEcpm = candidatesCopy.get(0).getWeightEcpm();
            }

            int bidIndex = 0;
            OptAdInfoInner bidInner = null;
            // Finds the highest-ranked candidate with a non-zero bid type and takes its weighted
            // bid ecpm.
            for (int i = 0; i < candidatesCopy.size(); i++) {
                OptAdInfoInner inner = candidatesCopy.get(i);
                if (inner.getBidType() != 0) { // 不是none的bid
                    secondEcpm = inner.getWeightBidEcpm();
                    bidIndex = i;
                    bidInner = inner;
                    hasBid = true;
                    break;
                }
            }
            int bidTypeCount = 0;
            double bidGold = -1;
            // bidTypeCount and bidGold are the number and best ecpm of cached entries flagged
            // bidFlag; with none, bidGold stays -1.
            for (T p : list) { // 计算同样类型的竞价数
                if(p.bidFlag){
                    if(p.getEcpm() > bidGold){
                        bidGold = p.getEcpm();
                    }
                    bidTypeCount++;
                }
            }
            // The cache is not full when the bid candidate beats the best cached bid (1.0 against
            // 0.8, for example). It is also not full when the bid ranks first, is not a
            // single-cache platform and fewer than two bids are cached, or when no bid is cached.
            if (hasBid && secondEcpm > -1) {
                if(secondEcpm > bidGold){ // bid比bid，不满
                    return false;
                }
                if (bidIndex == 0 && bidTypeCount < 2 && !isSingleCachePlatform(bidInner)) {
                    AdLog.d("algorithm", "[" + placementId + "] isCacheFull Bid 缓存不满，有Bid，Bid是第一名，需要两个Bid");
                    return false;
                }
                if(bidTypeCount < 1){ // bid比nonebid，不满，需要一个bid
                    AdLog.d("algorithm", "[" + placementId + "] isCacheFull Bid 缓存不满，有Bid，Bid不是第一名，需要一个Bid");
                    return false;
                }
            }
        }
        // In single cache mode (bit 3) the cache is full only when the top candidate's ad id is in
        // it; the later rules are not checked.
        if (((binaryConfig >> 3) & 1) == 1) { // 开启单一缓存模式，只要有第一名
            synchronized (list) {
                if (list.size() >= 1) {
                    for (T p : list) {
                        OptAdInfoInner cachedInner = p.adInfo;
                        if(candidates.size() > 0 && candidates.get(0).getAdId() != null &&
                                candidates.get(0).getAdId().equals(cachedInner.getAdId())){
                            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 开启单一缓存模式，第一名在缓存中，缓存满:" + list.size() + ", 第一名是："
                                    + candidates.get(0).getAdId());
                            return true;
                        }
                    }
                }
            }
            if(candidates.size() > 0 && candidates.get(0).getAdId() != null){
                AdLog.d("algorithm", "[" + placementId + "] isCacheFull 开启单一缓存模式，第一名不在缓存中，缓存不满，第一名是："
                        + candidates.get(0).getAdId());
            }else {
                AdLog.d("algorithm", "[" + placementId + "] isCacheFull 开启单一缓存模式，第一名不在缓存中，缓存不满");
            }
            return false;
        }
        Set<Integer> p = new ArraySet<>(); // 记录缓存的平台标记
        synchronized (list) { // 用全局的锁
            // With bit 1 clear, at least two cached entries and at least two candidates, the cache
            // is full when the top two candidates are both cached, or when the top one is cached
            // twice.
            if (((binaryConfig >> 1) & 1) == 0 && list.size() >= 2 && candidates.size() >= 2) { // 取前两位
                boolean bPlaceNoBid = false;
                boolean bPlaceNoBid2 = false;
                for (T entry : list) {
                    OptAdInfoInner cachedInner = entry.adInfo;
                    if (candidates.get(0).getAdId() != null && candidates.get(0).getAdId().equals(cachedInner.getAdId())) {
                        if (bPlaceNoBid) {// 第一名在缓存里出现第二次
                            bPlaceNoBid2 = true;
                        }
                        bPlaceNoBid = true;
                    }
                    if (candidates.get(1).getAdId() != null && candidates.get(1).getAdId().equals(cachedInner.getAdId())) {
                        bPlaceNoBid2 = true;
                    }
                    if (bPlaceNoBid && bPlaceNoBid2) {
                        AdLog.d("algorithm", "[" + placementId + "] isCacheFull 非必要不请求，待请求列表前两名，或者两个第一名在缓存里");
                        return true;
                    }
                }
            }
            // Full once two cached entries are worth at least the top candidate. For example, top
            // 1.0 with cache [1.2, 0.9, 1.0] is full at the third entry; with no candidates any
            // two entries qualify, since firstRwEcpm is -1.
            int count = 0;
            for (T entry : list) {
                if (entry.getEcpm() >= firstRwEcpm) { // 缓存里不低于第一名价值的数量
                    count++;
                }
                if (count >= 2) {
                    AdLog.d("algorithm", "[" + placementId + "] isCacheFull 检测库存，已满，同一平台有两个");
                    return true;
                }
                p.add(getPlatformKey(entry)); // 记录每个平台
            }
            // When every candidate is a single-cache platform, one cached entry is enough.
            if (!candidates.isEmpty()) {
                boolean hasAllBid = true;
                for (OptAdInfoInner inner : candidates) {
                    boolean isBetter = isSingleCachePlatform(inner);
                    if (!isBetter) {
                        hasAllBid = false;
                        break;
                    }
                }
                if (hasAllBid && list.size() >= 1) {
                    return true;
                }
            }
        }
        // 全局加载队列中的不同平台在缓存里都有
        int countPlatform = platformSet.size();
        // Compares counts only: the cache is full when it holds at least as many distinct keys as
        // platformSet, and platformSet has two or more. For example, platformSet {1001, 3} with
        // cached keys {1001, 3} is full, while cached {3} alone is not.
        if (p.size() >= countPlatform && countPlatform >= 2) {
            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 检测库存，已满，每个平台均有一个");
            return true;
        } else {
            AdLog.d("algorithm", "[" + placementId + "] isCacheFull 检测库存，库存不够");
            return false;
        }
    }

    /**
     * 缓存中admob是否有两个及以上
     */
    public final boolean hasTwoAdmob() {
        // Counts by raw platform id, not by getPlatformKey, so bit 2 keys do not split them;
        // returns true at the second platform 4 entry.
        List<T> list = getCacheManager().getCache(placementId);
        ArraySet<Integer> p = new ArraySet<>();
        for (T entry : list) {
            OptAdInfoInner inner = entry.adInfo;
            int platformId = inner.getPlatformId();
            if (platformId != 4) {
                continue;
            }
            if (!p.contains(platformId)) {
                p.add(platformId);
            } else {
                return true;
            }

        }
        return false;
    }

    /**
     * 缓存中非bid广告是否有同一平台两个及以上
     */
    public final boolean hasDuplicatePlatform() {
        // Entries flagged bidFlag are skipped, but other entries carrying bid info still map to
        // 1001, so two of those count as a duplicate. With bit 2 set, platform 4 entries with
        // distinct keys do not count as duplicates.
        List<T> list = getCacheManager().getCache(placementId);
        ArraySet<Integer> p = new ArraySet<>();
        for (T entry : list) {
            if (entry.bidFlag) { // 同bid，不管
                continue;
            }
            int platformId = getPlatformKey(entry);
            if (!p.contains(platformId)) {
                p.add(platformId);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 这些平台或类型缓存一个即可
     */
    public final boolean isSingleCachePlatform(OptAdInfoInner entry) {
        // Null counts as not single-cache. Platform 14 qualifies only for ad types 2, 4 and 5, and
        // platform 20 only for ad type 4.
        if (entry == null) {
            return false;
        }
        return entry.getPlatformId() == 10
                || entry.getPlatformId() == 24
                || entry.getPlatformId() == 12
                || entry.getPlatformId() == 22
                || entry.getPlatformId() == 7
                || entry.getPlatformId() == 23
                || entry.getPlatformId() == 17
                || entry.getPlatformId() == 26
                || (entry.getPlatformId() == 14 && (entry.getAdType() == 2 || entry.getAdType() == 4 || entry.getAdType() == 5))
                || (entry.getAdType() == 4 && entry.getPlatformId() == 20);

    }

    /**
     * 判断是否需要完整加载
     */
    public final boolean needFullLoad(AdPlacementData.AdPlacementRule rule) {
        // Any one condition forces a full load: no non-bid or failed entries left, bit 0 set, a
        // list older than cacheValidMillis, the shared forceRefresh flag, an empty cache, or
        // changed instance ids.
        boolean needUpdate = nonBidList.isEmpty() && failedList.isEmpty() ? true : false;

        boolean isMustUpdate = (binaryConfig & 1) == 1;
        if (isMustUpdate) {
            needUpdate = true;
        }

        long current = System.currentTimeMillis();
        if (current - lastUpdateTime > cacheValidMillis) {
            needUpdate = true;
        }

        boolean handeCheck = false;
        // forceRefresh is static on AdListSorter and is reset here, so only the first loader that
        // reads it after it is set reloads because of it.
        if (AdListSorter.forceRefresh) {
            AdListSorter.forceRefresh = false;
            handeCheck = true;
        }
        if (handeCheck) {
            needUpdate = true;
        }

        if (getCacheManager().getCache(placementId).size() == 0) {
            needUpdate = true; // 缓存没有可用的
        }

        // New ids are stored at once, with a null from the rule stored as "". The first check
        // after construction compares against "" and so reloads whenever the rule has ids.
        if (this.instanceIds != null && !this.instanceIds.equals(rule.getInstanceIds())) {
            needUpdate = true;// 现在的id和旧的不一样
            if (rule.getInstanceIds() == null) {
                this.instanceIds = "";//如果这次是空的，就给个默认
            } else {
                this.instanceIds = rule.getInstanceIds();
            }
        }
        return needUpdate;
    }


    /**
     * Bit 2 first swaps platform 4 for its stored key (2002, for example). Any entry with bid info
     * and a non-zero bid type then returns 1001 regardless.
     */
    public final int getPlatformKey(T inner) {
        OptAdInfoInner d = inner.adInfo;
        int platformId = d.getPlatformId();
        // 把admob转换成单独标记
        if (((binaryConfig >> 2) & 1) == 1) {
            if (platformId == 4 && d.getAdExtraPlatformInfo() != null) {
                platformId = d.getAdExtraPlatformInfo().platformKey;
            }
        }
        // bid平台和非bid平台已经进行了区分
        if(d.getBidInfo() != null && d.getBidType() != 0){
            return 1001;
        }
        return platformId;
    }

    // ------------------------------------------- 请求方法 -------------------------------------------------

    /**
     * 请求bid列表
     */
    public final void requestBid(Context context, AdPlacementData.AdPlacementRule rule, ResultCallback callback) {
        // With no bid entries or a stopped loader, the callback gets -1, -1 before the bid
        // branch's latch count is released.
        if (bidList.isEmpty() || !working) {
            AdLog.d("algorithm", "[" + placementId + "] bid分支，无bid类型广告");
            callback.onResult(-1, -1);
            releaseLatch();
            return;
        }
        AdLog.d("algorithm", "[" + placementId + "] Bid 前Bid列表："
                + AdRequestHelper.listToString(bidList));
        // The request works on a copy, so groupCandidates clearing bidList does not change the
        // list being requested.
        ArrayList<OptAdInfoInner> tempList = new ArrayList<>(bidList);
        AdLog.d("algorithm", "[" + placementId + "] bid分支，开始bid");
        AdRequestHelper.requestBid(context, rule, tempList, new q_2(this, tempList, callback, context, 2));
    }

    /**
     * 按顺序加载列表里的第一个广告，失败后继续加载下一个
     */
    public final void loadList(Context context, List<OptAdInfoInner> list, double floorEcpm, boolean check, boolean isDynamicOrder) {
        // Loads only the head of the list; on failure, onLoadCallback removes it and calls this
        // method again with the shortened list. A null or empty list, or a stopped loader, just
        // releases one latch count.
        if (list != null && !list.isEmpty() && working) {
            boolean useLastFloor = false;
            OptAdInfoInner first = list.get(0);
            // With check on and bit 1 clear, the head is skipped when two cached entries are worth
            // at least its weight ecpm. For example, weight 1.0 against cache [1.5, 0.7, 1.0]
            // reaches a count of 2 at the third entry.
            if (check) {
                boolean skip;
                if (first != null) {
                    skip = false;
                    // 缓存里已有两个价值不低于它的广告，不再请求
                    if (((binaryConfig >> 1) & 1) == 0) {
                        List<T> cached = getCacheManager().getCache(placementId);
                        if (cached.size() >= 2) {
                            int count = 0;
                            for (T cachedEntry : cached) {
                                if (first.getWeightEcpm() <= cachedEntry.getEcpm()) {
                                    count++;
                                }
                                if (count > 1) {
                                    skip = true;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    skip = true;
                }
                if (skip) {
                    releaseLatch();
                    return;
                }
            }
            // A bid entry whose status is not init is not loaded. Only its latch count is
            // released, and the rest of the list is not tried.
            if (first.getBidInfo() != null && first.getBidInfo().status != null && first.getBidInfo().status.equals("not init")) {
                releaseLatch();
                return;
            }
            // extraArgs is shared, so this value holds for every later load until it is rewritten.
            if (((binaryConfig >> 6) & 1) == 1) {
                extraArgs.put("arg_transparent_for_admob", Boolean.TRUE);
            } else {
                extraArgs.put("arg_transparent_for_admob", Boolean.FALSE);
            }
            // A platform 26 load in the parallel phase with the dynamic floor gets a fresh
            // toponLatch of 1 for ParallelPreloadTask to wait on.
            if (first.getPlatformId() == 26) {
                if (isAdmobDynamicFloor() && check) {
                    AdLog.d("admob动态底价", "[" + placementId + "] Topon 启动等待");
                    toponLatch = new CountDownLatch(1);
                }
            } else {
                int platformId = first.getPlatformId();
                double cachedFloor = 0.0;
                // Platform 20 takes the second cached entry's ecpm as its floor, else the first's,
                // else 0. For example, cache [2.0, 1.4] gives 1.4.
                if (platformId == 20) {
                    List<T> cached = getCacheManager().getCache(placementId);
                    if (cached.size() > 1) {
                        cachedFloor = cached.get(1).getEcpm();
                    } else if (cached.size() > 0) {
                        cachedFloor = cached.get(0).getEcpm();
                    }
                    first.setCpmValueForFloor(cachedFloor);
                } else if (first.getPlatformId() == 4 && isAdmobDynamicFloor()) {
                    // For floors above -3, the base is the larger of the first cached ecpm (0 with
                    // no cache) and floorEcpm, multiplied by 1.12 below 50 or 1.1 from 50 up. For
                    // example, 2.0 gives 2.24 and 60 gives 66.
                    if (floorEcpm > -3.0) {
                        List<T> cached = getCacheManager().getCache(placementId);
                        double maxEcpm;
                        if (cached.size() > 0) {
                            maxEcpm = cached.get(0).getEcpm();
                        } else {
                            maxEcpm = 0.0;
                        }
                        if (floorEcpm > maxEcpm) {
                            maxEcpm = floorEcpm;
                        }
                        double floor;
                        if (maxEcpm < 50.0) {
                            floor = maxEcpm * 1.12;
                            AdLog.d("admob动态底价", "缓存中的底价：" + floor);
                        } else {
                            floor = maxEcpm * 1.1;
                            AdLog.d("admob动态底价", "缓存中的底价：" + floor);
                        }
                        // A positive floor is raised to PriceFloorManager's last floor for this ad
                        // if that is higher, and is then not weighted. A zero floor comes from
                        // getFloor with factor 0.75, or 0.6 when a fallback entry exists.
                        if (floor > 0.0) {
                            double lastFloor = PriceFloorManager.getInstance().getLastFloor(first.getAdId());
                            if (lastFloor > floor) {
                                useLastFloor = true;
                                floor = lastFloor;
                            }
                        } else if (admobFallbackList.isEmpty()) {
                            floor = PriceFloorManager.getInstance().getFloor(first.getAdId(), 0.75);
                        } else {
                            floor = PriceFloorManager.getInstance().getFloor(first.getAdId(), 0.6);
                        }
                        // The floor is kept at 0.01 or more. Only a floor above 0.01 that did not
                        // come from the last floor is multiplied by the entry's dynamic weight.
                        if (floor < 0.01) {
                            floor = 0.01;
                        }
                        if (floor > 0.01 && !useLastFloor && first.getAdmobDynamicWeight() > 1e-10) {
                            floor *= first.getAdmobDynamicWeight();
                            AdLog.d("admob动态底价", "动态底价系数：" + first.getAdmobDynamicWeight()
                                    + " 乘上系数后的底价：" + floor);
                        }
                        first.setCpmValueForFloor(floor);
                    } else {
                        // A floorEcpm of -3 or lower sends the request with floor 0.0.
                        first.setCpmValueForFloor(0.0);
                    }
                }
            }
            AdLog.d("algorithm", "[" + placementId + "] 准备开始加载广告：" + first.getInstanceId());
            long startTime = System.currentTimeMillis();
            T entry = createAdEntry(context, adExtraId, placementId, first);
            AdEntryListener entryListener = new AdEntryListener() {
                @Override
                public void onToponBidSuccess(double ecpm) {
                    AdLog.d("admob动态底价", "[" + placementId + "]  topon bid成功  ecpm:" + ecpm);
                    // Keeps the highest topon bid price for ParallelPreloadTask to compare. Extra
                    // countdowns on a latch already at zero do nothing.
                    if (ecpm > topBidEcpm) {
                        topBidEcpm = ecpm;
                    }
                    countDownTopon(AdCacheLoader.this);
                }

                @Override
                public void onToponBidFail() {
                    AdLog.d("admob动态底价", "[" + placementId + "]  topon bid失败");
                    countDownTopon(AdCacheLoader.this);
                }

                @Override
                public void onToponBidEnd() {
                    AdLog.d("admob动态底价", "[" + placementId + "]  topon bid结束");
                    countDownTopon(AdCacheLoader.this);
                }

                @Override
                public void onAdLoaded(OptAdInfoInner inner) {
                    // Load time is reported only for platforms that AdConfig2 marks for reporting;
                    // the result then goes to onLoadCallback with the inner the ad reports.
                    if (AdConfig2.getInstance().isReportPlatform(inner.getPlatformId())) {
                        AdShowReporter.reportLoadTime(first, System.currentTimeMillis() - startTime, true);
                    }
                    onLoadCallback(AdCacheLoader.this, context, inner, entry, list, true, check, 0, 0, "", isDynamicOrder);
                }

                @Override
                public void onAdLoadFailed(int errorCode, int errorSub, String errorMsg, String requestTag) {
                    // A failure with error -2009 is not reported as a loss. Otherwise the loss
                    // names the list head as winner, or null when the list is empty.
                    BidLossReason reason = BidLossReason.AD_LOAD_FAIL;
                    if (AdConfig2.getInstance().isReportPlatform(first.getPlatformId())) {
                        AdShowReporter.reportLoadTime(first, System.currentTimeMillis() - startTime, false);
                    }
                    BidInfo bidInfo = first.getBidInfo();
                    if (bidInfo != null && bidInfo.notifier != null && errorCode != -2009) {
                        if (list.size() > 0) {
                            bidInfo.notifier.notifyLoss(first, list.get(0), reason);
                        } else {
                            bidInfo.notifier.notifyLoss(first, null, reason);
                        }
                    }
                    onLoadCallback(AdCacheLoader.this, context, first, null, list, false, check, errorCode, errorSub, errorMsg, isDynamicOrder);
                    // Also counts down toponLatch, so a failed platform 26 load does not leave
                    // ParallelPreloadTask waiting out its 5-second limit.
                    if (first.getPlatformId() == 26 && isAdmobDynamicFloor() && check) {
                        AdLog.d("admob动态底价", "[" + requestTag + "]  topon bid结束2");
                        countDownTopon(AdCacheLoader.this);
                    }
                }

                @Override
                public void onAdShown(OptAdInfoInner inner) {
                    if (inner != null) {
                        BidInfo bidInfo = inner.getBidInfo();
                        if (bidInfo != null && bidInfo.notifier != null) {
                            // The win is reported against the second item of the list this load
                            // came from, or null when the list has one item or none.
                            if (list.size() > 1) {
                                bidInfo.notifier.notifyWin(inner, list.get(1));
                            } else {
                                bidInfo.notifier.notifyWin(inner, null);
                            }
                            AdShowReporter.reportShow(inner);
                        } else if (AdConfig2.getInstance().isReportPlatform(inner.getPlatformId())) {
                            AdShowReporter.reportShow(inner);
                        }
                    }
                }

                @Override
                public void close() {
                }

                @Override
                public void onReturnToCache() {
                    // Puts the same entry back into this placement's cache.
                    getCacheManager().addCache(placementId, entry);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdRewarded() {
                }

                @Override
                public void onAdShowFailed() {
                }

                @Override
                public void onAdCompleted() {
                }

                @Override
                public void onAdExpired() {
                }
            };
            // Bid entries take their weighted ecpm before loading. Non-bid entries other than
            // platform 4 get theirs in reportLoadResult after a success.
            if (first.getBidType() != 0) {
                entry.setEcpm(first.getWeightEcpm());
            }
            // bidFlag is read by isCacheFull and hasDuplicatePlatform to tell bid entries in the
            // cache apart.
            entry.bidFlag = isDynamicOrder;
            entry.listener = entryListener;
            // The listener above carries the result to onLoadCallback, which decides how this
            // branch's latch count is released.
            entry.load(extraArgs);
            return;
        }
        releaseLatch();
    }

    /**
     * 加载的成功或失败处理
     *
     * @param loader     加载管理器
     * @param context    上下文
     * @param inner      被加载的广告数据
     * @param entry      广告本身数据
     * @param tempList   临时列表
     * @param loadResult 是否加载成功
     */
    public static void onLoadCallback(AdCacheLoader loader, Context context,
                                      OptAdInfoInner inner, AdEntry entry, List<OptAdInfoInner> tempList,
                                      boolean loadResult, boolean cheak,
                                      int errorCode, int errorSub, String errorMsg,
                                      boolean isDynamicOrder) {
        // A success releases the branch's count once. A failure removes the entry and either ends
        // the branch or loads the next head. Any exception releases the count so the waiting phase
        // can go on.
        try {
            loader.reportLoadResult(context, inner, entry, loadResult, errorCode, errorSub, errorMsg);
            if (loadResult) {
                loader.releaseLatch();
            } else {
                // A failure for an entry no longer in candidates or in the list is ignored and
                // releases nothing.
                if (loader.candidates.contains(inner) || tempList.contains(inner)) {
                    synchronized (loader.nonBidList) { // 失败列表剔除
                        loader.nonBidList.remove(inner);
                    }
                    synchronized (loader.candidates) { // 失败列表剔除
                        loader.candidates.remove(inner);
                    }
                    // With the dynamic floor, platform 4 entries stay in the list, so admobList
                    // still holds them for later admob requests.
                    if (!loader.isAdmobDynamicFloor()) { // 如果不拆分动态底价，直接删除
                        tempList.remove(inner);
                    } else if (inner.getPlatformId() != 4) { // 如果拆分了动态底价，且不为admob，可以删除
                        tempList.remove(inner);
                    }

                    // Only error -2009 puts the entry in failedList, to be retried in the next
                    // partial load.
                    if (errorCode == -2009) {
                        if (!loader.failedList.contains(inner)) {
                            loader.failedList.add(inner);// 下一轮局部加载时重新请求
                        }
                    }

                    // 失败的广告，继续加载列表后续的广告
                    if (tempList.isEmpty() || (inner.getPlatformId() == 4 && loader.isAdmobDynamicFloor())) {
                        // A failure ends the branch when the list is now empty, or after a single
                        // attempt for a dynamic-floor platform 4 entry. For example, nonBidList
                        // [A, B] with A failing loads B next, and B failing empties the list and
                        // releases.
                        loader.releaseLatch();
                    } else {
                        loader.loadList(context, tempList, -1, cheak, isDynamicOrder);
                    }
                }
            }
        } catch (Throwable e) {
            loader.releaseLatch();
        }
    }

    /**
     * 给toponLatch countdown
     */
    public static void countDownTopon(AdCacheLoader loader) {
        if (loader.toponLatch != null) {
            loader.toponLatch.countDown();
        }
    }

    /**
     * Records one load result. A success adds the entry to the cache and notifies listeners; a
     * failure notifies and may show a test-mode toast. Expired entries are cleared afterwards in
     * both cases.
     */
    public final void reportLoadResult(Context context, OptAdInfoInner inner, T entry, boolean success,
                                       int errorCode, int errorSub, String errorMsg) {
        if (success) {
            // Non-bid entries other than platform 4 take their weighted ecpm, which the cache
            // rules then compare.
            if (inner.getBidType() == 0 && inner.getPlatformId() != 4) {
                entry.setEcpm(inner.getWeightEcpm());
            }
            getCacheManager().addCache(placementId, entry);
            AdLog.d("algorithm", "[" + placementId + "] 加载广告成功：" + inner.getInstanceId());
            // The first success of a check posts one main-thread task; later successes in the same
            // check do not.
            if (!hasLoaded) {
                OptAdInfo info = entry.ad.optAdInfo;
                MainThreadExecutor.getInstance().post(new androidx.health.platform.client.impl.ipc.internal.a_2(this, info, 13));
            }
            if (loadListener instanceof OptAdLoadExListener) {
                OptAdInfo info = entry.ad.optAdInfo;
                MainThreadExecutor.getInstance().post(new b0_2(this, info, 14));
            }
            hasLoaded = true;
            if (firstLoaded == null) {
                firstLoaded = inner;
                System.currentTimeMillis();
            }
        } else {
            if (loadListener instanceof OptAdLoadExListener) {
                OptAdInfo info = new OptAdInfo();
                info.setValueFromInner(inner);
                MainThreadExecutor.getInstance().post(new ub.g_2(this, info, errorCode, errorSub, errorMsg));
            }
            GlobalConfig config = RemoteConfigManager.getInstance().getGlobalConfig();
            // In test mode, a toast with the ad type, platform and error is shown for platforms
            // listed in the global config.
            if (config != null && config.getTestModeAdnId() != null
                    && config.getTestModeAdnId().contains(inner.getPlatformId())) {
                Toast.makeText(context, "type:" + inner.getAdType() + " platform:" + inner.getPlatformId()
                        + " error:" + errorMsg, Toast.LENGTH_LONG).show();
            }
            AdLog.d("algorithm", "[" + placementId + "] 加载广告失败：" + inner.getInstanceId());
        }
        getCacheManager().clearExpired();
    }

    /**
     * 结束本轮检测
     *
     * @param notify    是否通知外部
     * @param cacheFull 缓存是否已满
     */
    public final void finishCheck(boolean notify, boolean cacheFull) {
        // Ends a check: clears checking, marks completion and cancels the timeout, and posts
        // success or failure when asked. If still working, it then schedules the next loop or runs
        // a pending retry. Any exception inside is caught and ignored.
        try {
            AdLog.d("algorithm", "[" + placementId + "] 算法流程结束，结束");
            AdLog.d("algorithm", "[" + placementId + "] =========================");
            // A full cache counts as success even when nothing was loaded during this check.
            boolean loaded = hasLoaded || cacheFull;
            checking.set(false);
            loadComplete.set(true);
            if (timeoutTask != null) {
                BackgroundExecutor.cancel(timeoutTask);
            }
            if (notify) {
                if (loaded) {
                    MainThreadExecutor.getInstance().post(new androidx.activity.f_2(this, 9));
                } else {
                    MainThreadExecutor.getInstance().post(new androidx.appcompat.widget.c_2(this, 8));
                }
            }
            if (working) {
                if (pendingTask != null) {
                    BackgroundExecutor.cancel(pendingTask);
                }
                // An internal loop with no retries waits 30 seconds for its next check. Otherwise
                // one retry is used and a new external check starts at once; retryCount 2 becomes
                // 1, for example.
                if (internal && retryCount == 0) {
                    pendingTask = BackgroundExecutor.schedule(new androidx.appcompat.widget.b_2(this, 11), 30, TimeUnit.SECONDS);
                } else {
                    int count = retryCount;
                    if (count > 0) {
                        retryCount = count - 1;
                        if (retryCount < 0) {
                            retryCount = 0;
                        }
                        checkCache(false);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    public final void releaseLatch() {
        // Reads the field once, so the null check and countDown apply to the same latch.
        CountDownLatch latch = this.bidLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * 一轮加载结束，通知竞价失败的广告并结束检测
     */
    public final void finishRound(Context context) {
        // Decides before finishing whether to recheck: the check must have loaded something, the
        // loop must be internal, the cache must not be full and must have no duplicate non-bid
        // platform.
        boolean recheck;
        if (hasLoaded && internal && !isCacheFull() && !hasDuplicatePlatform()) {
            loadComplete.set(true);
            checking.set(false);
            recheck = true;
        } else {
            recheck = false;
        }
        try {
            synchronized (candidates) {
                if (!candidates.isEmpty()) {
                    OptAdInfoInner winner = null;
                    int index = 0;
                    // The first non-null candidate is the winner, and every later one with a
                    // notifier is told it lost to it. Null entries are skipped without advancing
                    // the index.
                    for (OptAdInfoInner inner : candidates) {
                        if (inner == null) {
                            continue;
                        }
                        if (index == 0) {
                            winner = inner;
                        }
                        if (index > 0) {
                            BidInfo bidInfo = inner.getBidInfo();
                            if (bidInfo != null) {
                                BidNotifier notifier = bidInfo.notifier;
                                if (notifier != null) {
                                    notifier.notifyLoss(inner, winner, BidLossReason.LOST_TO_HIGHER_BIDDER);
                                }
                            }
                        }
                        index++;
                    }
                }
            }
        } catch (Exception e) {
        }
        // A stopped loader ends without reporting the round or notifying.
        if (working) {
            AdShowReporter.reportRound(System.currentTimeMillis() - lastCheckTime, hasLoaded, extraInfo);
            finishCheck(true, false);
        } else {
            finishCheck(false, false);
        }
        // The new check cancels the pendingTask that finishCheck has just scheduled.
        if (recheck) {
            checkCache(true);
        }
    }

    /**
     * Loads admobList with the given floor base and no cache check; loadList works out the actual
     * floor.
     */
    public static void requestAdmob(AdCacheLoader loader, Context context, double floorEcpm) {
        loader.loadList(context, loader.admobList, floorEcpm, false, false);
    }

    public boolean isLoadComplete() {
        return loadComplete.get();
    }

}
