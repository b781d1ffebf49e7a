/*
 * A Runnable that initialises SdkManager with AuthKeys.key and then calls the callback's
 * onAuthorized method; any Throwable is passed to ErrorReporter.
 */
package com.zx.permission;

import com.zx.sdk.api.PermissionCallback;

import unnamed.StringDecoder;

public class PermissionTask implements Runnable {
    public final PermissionCallback callback;


    public PermissionTask(SdkManager sdkManager, PermissionCallback callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        try {

            ((SessionManager.Holder) null).session.tracker.report(1);
            Log.info(StringDecoder.decode(""));
            // An init failure is only logged, so the callback still runs.
            try {
                SdkManager.getInstance().init(AuthKeys.key);
            } catch (Exception e) {
                Log.error(e.getMessage());
            }

            callback.onAuthorized();
        } catch (Throwable t) {
            ErrorReporter.report(t, TextFormatter.format(StringDecoder.decode("")));
        }
    }
}
