// Stand-in for the com.zx SDK, which no registry here serves: formats a message for its log.
package com.zx.permission;

public final class TextFormatter {
  private TextFormatter() {}

  public static String format(String text) {
    return text == null ? "" : text.trim();
  }
}
