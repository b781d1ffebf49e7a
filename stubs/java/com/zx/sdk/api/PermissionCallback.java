// Stand-in for the com.zx SDK, which no registry here serves: told when the SDK's permission task is done.
package com.zx.sdk.api;

public interface PermissionCallback {
  void onAuthorized();
}
