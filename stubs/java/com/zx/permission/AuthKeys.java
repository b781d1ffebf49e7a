// Stand-in for the com.zx SDK, which no registry here serves: the SDK's key, of which this build holds none.
package com.zx.permission;

public final class AuthKeys {
  public static final String key = null;

  private AuthKeys() {}
}
