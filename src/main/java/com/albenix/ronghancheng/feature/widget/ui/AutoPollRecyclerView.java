/*
 * Scrolls itself by reposting a task every 500 ms while running and canRun both hold. Touches
 * pause it on press and resume it on release once start has been called.
 */
package com.albenix.ronghancheng.feature.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 500;
    AutoPollTask autoPollTask;
    private boolean running; //标示是否正在自动轮询
    /**
     * Only start sets this to true, so releases never resume polling before the first start.
     */
    private boolean canRun = false;//标示是否可以自动轮询,可在不需要的时候置false

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    //开始自动轮询
    public void start() {
        // Removing the pending task first keeps a single repost chain alive; two chains would
        // double the scroll rate.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    //停止自动轮询
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:  //按住事件发生后执行代码的区域
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:  //抬起事件发生后执行代码的区域
            case MotionEvent.ACTION_CANCEL: //此处与up事件一样，故上下连在一起执行
            case MotionEvent.ACTION_OUTSIDE: //要注意，此处和上面的没有break，所以会连到上面的一起执行
                if (canRun) {
                    start();//重新开启自动轮询
                }
                break;
        }
        return super.onTouchEvent(ev);
    }


    static class AutoPollTask implements Runnable {
        /**
         * Held weakly so that a queued callback does not keep a detached view from being
         * collected.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Once stop clears running, this run ends without reposting, which breaks the chain.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {

                // Each tick moves 2 px horizontally and 100 dp vertically; at density 3 that is
                // 300 px every 500 ms.
                recyclerView.scrollBy(2, QMUIDisplayHelper.dpToPx(100));
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
