/*
 * Reports elapsed whole seconds to a Handler by posting a message every 300 ms from a Timer
 * thread; start restarts the count and cancel stops it.
 */
package com.albenix.gangwantechlibrary.util;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class SecondTimer {
    //每0.3s回调一次，what为已过的秒数
    Timer timer=null;
    Handler handler;
    private SecondTimer(Handler handler){
        this.handler=handler;
    }

    public static SecondTimer createTimer(Handler handler){
        return new SecondTimer(handler);
    }

    public void start(){
        // Restarting cancels the old timer first, so only one task posts messages at a time.
        if(timer!=null){
            this.cancel();
        }
        timer=new Timer();
        timer.schedule(new TimerTask() {
            long timestamp=System.currentTimeMillis();
            @Override
            public void run() {
                Message msg = new Message();
                // Milliseconds are truncated to seconds, so each value arrives three or four
                // times; for example, ticks at 900 and 1200 ms give 0 and 1.
                msg.what = (int)((System.currentTimeMillis()-timestamp)/1000) ;
                handler.sendMessage(msg);
            }
        },0,300);
    }

    public void cancel(){
        if(timer==null){
            return;
        }
        timer.cancel();
        timer=null;

    }
}
