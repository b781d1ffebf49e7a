// Stand-in for the com.zx SDK, which no registry here serves: the session whose tracker counts reports.
package com.zx.permission;

public final class SessionManager {
  public final Tracker tracker = new Tracker();

  public static final class Holder {
    public static final SessionManager session = new SessionManager();
  }

  public static final class Tracker {
    private int reports;

    public synchronized void report(int count) {
      reports += count;
    }

    public synchronized int getReports() {
      return reports;
    }
  }
}
