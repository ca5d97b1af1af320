/*
 * Runs the profile-writing step off the caller's thread by re-posting itself with mode 1; any mode
 * other than 0 does the work inline on whatever thread runs it.
 */
package app.asset;

import app.concurrent.TaskExecutor;
import app.support.KotlinIntrinsics;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Mode 0 hands the work to a single-thread pool, which then runs mode 1.
 */
public final class StartupTask implements Runnable {
    public final int mode;

    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                // With zero core threads and an unbounded queue the pool starts at most one
                // worker, which exits as soon as it goes idle because the keep-alive is zero.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                executor.execute( new StartupTask(context, 1));
                break;
            default:
                KotlinIntrinsics.writeProfile(context, new TaskExecutor(5), KotlinIntrinsics.defaultCallback, false);
                break;
        }
    }
}
