package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Extracts media data from a loaded stream. */
public interface Extractor {

  /**
   * A factory for creating {@link Extractor} instances.
   */
  interface ExtractorFactory {

    /**
     * Returns a new {@link Extractor} instance.
     */
    Extractor createExtractor();

  }

  /**
   * @param dataReader The source of the data.
   * @param uri The URI of the data.
   * @param responseHeaders The headers attached to the response.
   * @param position The position in the stream from where data will be provided.
   * @param length The length of the stream.
   * @param extractorOutput The output receiving the extracted data.
   * @throws IOException If initialization fails.
   */
  public void init(
      DataReader dataReader,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long position,
      long length,
      ExtractorOutput extractorOutput)
      throws IOException;

  /**
   * Extracts from the stream.
   *
   * @throws IOException Thrown if there was an error reading.
   */
  public int read(PositionHolder positionHolder)
      throws IOException;

  /**
   * Seeks to a position in the stream.
   */
  void seek(long position, long timeUs);

  /**
   * Releases all resources owned by the extractor.
   */
  void release();

  long getPosition();

  void reset();
}
