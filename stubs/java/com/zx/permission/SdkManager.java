// Stand-in for the com.zx SDK, which no registry here serves. init is the SDK's authorisation
// against its vendor's server, which can't be had: like a licence server, it always refuses.
package com.zx.permission;

public final class SdkManager {
  private static final SdkManager INSTANCE = new SdkManager();

  private SdkManager() {}

  public static SdkManager getInstance() {
    return INSTANCE;
  }

  public void init(String key) {
    throw new IllegalStateException("SDK authorisation refused: its server can't be reached");
  }
}
