/*
 * Receives DataUpdateTask's outcome: success only when no step threw a caught exception.
 */
package com.sellelin.guidelibrary;

public interface UpdateCallback {
    public void onUpdateSuccess();
    public void onUpdateFailure();
}
