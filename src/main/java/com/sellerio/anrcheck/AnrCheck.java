/*
 * Keeps one parked background thread whose name carries the latest message, so the text shows up
 * in thread dumps. setMessage ignores repeated messages, creates and starts the thread on the
 * first non-null message, and afterwards only renames that same thread.
 */
package com.sellerio.anrcheck;

import android.util.Log;

public class AnrCheck {
    private static final Object doneLock = new Object();
    private static String message;
    private static Thread thread;

    // Waits forever so the thread, named after the message, stays alive
    static class MyThread implements Runnable {
        @Override
        public void run() {
            synchronized (doneLock) {
                // The loop waits again after an interrupt, so the thread never exits, and no code
                // here calls notify on doneLock.
                while(true) {
                    try {
                        doneLock.wait();
                    } catch (InterruptedException e) {
                        Log.e("[AnrCheck]", "Wait issue", e);
                    }
                }
            }
        }
    }

    private static boolean updateMessage(String message) {
        // A repeat returns false and skips renaming, while null passes through and is stored.
        if (AnrCheck.message != null && AnrCheck.message.equals(message)) {
            return false;
        }
        AnrCheck.message = message;
        return true;
    }

    private static String getThreadName() {
        return "ANR:" + message;
    }

    private static void refreshThread() {
        // A null message leaves the current name in place, e.g. "ANR:loading" stays after
        // setMessage(null).
        if (message != null) {
            if (thread != null) {
                thread.setName(getThreadName());
            } else {
                // The thread is created only once, and later messages rename it through the branch
                // above.
                thread = new Thread(new MyThread(), getThreadName());
                thread.start();
            }
        }
    }

    public static void setMessage(String message) {
        try
        {
            if (updateMessage(message)) {
                refreshThread();
            }
        } catch (Throwable e) {
            Log.e("[AnrCheck]", "Can't setMessage", e);
        }
    }

}
