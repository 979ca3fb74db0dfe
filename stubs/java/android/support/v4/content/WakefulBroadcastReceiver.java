/*
 * Stand-in for android.support.v4.content.WakefulBroadcastReceiver (support library): starts a
 * service while holding a partial wake lock, which the service releases when its work is done.
 */
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The wake lock is held with no timeout here, unlike the support library, which acquires it with a
 * sixty-second timeout, so it stays held until completeWakefulIntent releases it.
 */
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

    private static final String EXTRA_LOCK_ID = "wakeful_lock_id";
    private static final Map<Integer, PowerManager.WakeLock> locks = new HashMap<>();
    private static int lastId;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (locks) {
            int id = ++lastId;
            intent.putExtra(EXTRA_LOCK_ID, id);
            ComponentName service = context.startService(intent);
            if (service != null) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        "wakeful:" + service.flattenToShortString());
                lock.acquire();
                locks.put(id, lock);
            }
            return service;
        }
    }

    public static boolean completeWakefulIntent(Intent intent) {
        int id = intent.getIntExtra(EXTRA_LOCK_ID, 0);
        synchronized (locks) {
            PowerManager.WakeLock lock = locks.remove(id);
            if (lock == null) {
                return false;
            }
            lock.release();
            return true;
        }
    }
}
