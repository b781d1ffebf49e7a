/*
 * Groups string keys into nested interfaces, with each field holding the result of a
 * StringDecoder.decode call. Interface fields are implicitly public static final. Because a method
 * call initializes them, they are not compile-time constants: callers read them at run time
 * instead of having them inlined. Each nested interface runs its own decode calls when it is first
 * initialized, separately from the other groups.
 */
package unnamed;

public class StringConstants {

  /**
   * Decode runs once per field when GroupA is initialized. An exception thrown by decode there
   * would surface as an ExceptionInInitializerError on the first access to GroupA.
   */
  public interface GroupA {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
  }

  /**
   * GroupB's fields are decoded in textual order during initialization, so every key from keyA
   * through keyQ is assigned before any caller can read the interface.
   */
  public interface GroupB {
    String keyA = StringDecoder.decode("");

    String keyB = StringDecoder.decode("");

    String keyC = StringDecoder.decode("");

    String keyD = StringDecoder.decode("");

    String keyE = StringDecoder.decode("");

    String keyF = StringDecoder.decode("");

    String keyG = StringDecoder.decode("");

    String keyH = StringDecoder.decode("");

    String keyI = StringDecoder.decode("");

    String keyJ = StringDecoder.decode("");

    String keyK = StringDecoder.decode("");

    String keyL = StringDecoder.decode("");

    String keyM = StringDecoder.decode("");

    String keyN = StringDecoder.decode("");

    String keyO = StringDecoder.decode("");

    String keyP = StringDecoder.decode("");

    String keyQ = StringDecoder.decode("");
  }

  public interface GroupC {
    String keyA = StringDecoder.decode("");

    String keyB = StringDecoder.decode("");

    String keyC = StringDecoder.decode("");

    String keyD = StringDecoder.decode("");

    String keyE = StringDecoder.decode("");

    String keyF = StringDecoder.decode("");

    String keyG = StringDecoder.decode("");

    String keyH = StringDecoder.decode("");
  }

  public interface GroupD {
    String key = StringDecoder.decode("");
  }

  public interface GroupE {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
  }

  public interface GroupF {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
  }

  public interface GroupG {
    String key = StringDecoder.decode("");
  }

  public interface GroupH {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
  }

  public interface GroupI {
    String key = StringDecoder.decode("");
  }

  public interface GroupJ {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
  }

  public interface GroupK {
    String key = StringDecoder.decode("");
  }

  public interface GroupL {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
  }

}
