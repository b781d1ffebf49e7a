package unnamed;

/**
 * Where the app hides its own strings from a reader. This build holds no decoder: each string is
 * handed back as it is given, so hidden strings show empty.
 */
public final class StringDecoder {

  private StringDecoder() {}

  public static String decode(String value) {
    return value;
  }
}
