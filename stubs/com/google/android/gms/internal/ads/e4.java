/* Stand-in for the ad SDK's internal type e4: an Executor that posts to a Handler. */
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public class e4 implements Executor {
    private final Handler handler;

    public e4(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
