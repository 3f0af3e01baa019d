/*
 * The class serves two roles. acquire opens the file generatefid.lock in the app's files directory
 * and takes an exclusive FileLock on it. It returns an instance whose lock and platformConfig
 * fields hold that FileLock and its FileChannel until release frees them. getInstance instead
 * returns one shared instance whose platformConfig holds the OptAdPlatformConfig that
 * RemoteConfigManager.applyConfig fills and getPlatform reads.
 */
package app.adconfig;

import android.content.Context;
import android.util.Log;

import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.atomic.AtomicBoolean;

import platform.AdPlatform;

public final class CrossProcessLock {
    public static CrossProcessLock instance;

    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile randomAccessFile = new RandomAccessFile(lockFile, "rw");
            channel = randomAccessFile.getChannel();
            // channel.lock() blocks until no other process holds the lock on the file;
            // OverlappingFileLockException comes when this JVM already holds a lock on it.
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // On failure whatever was obtained is released and closed, and null is returned, so
            // callers must handle a null result.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                    return null;
                } catch (IOException e3) {
                    return null;
                }
            }
            return null;
        }
    }

    public static CrossProcessLock getInstance() {
        if (instance == null) {
            synchronized (CrossProcessLock.class) {
                if (instance == null) {
                    instance = new CrossProcessLock();
                }
            }
        }
        return instance;
    }

    public final Object lock; // 跨进程初始化锁
    public Object platformConfig; // 广告源配置

    public CrossProcessLock() {
        lock = new AtomicBoolean(false);
    }

    /**
     * Returns null while no platform config or platform map exists, for example before applyConfig
     * has registered any platform.
     */
    public final AdPlatform getPlatform(int platformId) {
        if (this.platformConfig == null || ((OptAdPlatformConfig) this.platformConfig).getAdPlatforms() == null) {
            return null;
        }
        return ((OptAdPlatformConfig) this.platformConfig).getAdPlatforms().get(platformId);
    }

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.platformConfig = channel;
        this.lock = lock;
    }

    /**
     * Precondition: the instance came from acquire, because both fields are cast to FileLock and
     * FileChannel here; the lock is released before its channel is closed.
     */
    public final void release() {
        try {
            ((FileLock) this.lock).release();
            ((FileChannel) this.platformConfig).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
