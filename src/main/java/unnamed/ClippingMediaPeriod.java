package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.List;

/** Wraps a {@link MediaPeriod} and clips its {@link SampleStream}s. */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

  public final MediaPeriod mediaPeriod;

  @Nullable private MediaPeriod.Callback listener;
  private ClippingSampleStream[] sampleStreams;
  /** {@link C#TIME_UNSET} means no initial discontinuity is pending. */
  private long pendingInitialDiscontinuityPositionUs;
  public long startUs;
  public long endUs;

  @Nullable private ClippingMediaSource.IllegalClippingException clippingError;

  /**
   * Creates a new clipping media period that provides a clipped view of the specified {@code
   * mediaPeriod}'s sample streams.
   *
   * @param mediaPeriod The media period to clip.
   * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
   * @param startUs The start position in microseconds, in the current timeline period, at which the
   *     clipped media period should begin providing samples.
   * @param endUs The end position in microseconds, in the current timeline period, at or after
   *     which the clipped media period should stop providing samples, or {@link Long#MIN_VALUE} to
   *     end only when the source is ended.
   */
  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    pendingInitialDiscontinuityPositionUs =
        enableInitialDiscontinuity ? startUs : C.TIME_UNSET;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  /**
   * Updates the clipping properties for this media period.
   *
   * @param startUs The start position in microseconds, in the current timeline period, at which the
   *     clipped media period should begin providing samples.
   * @param endUs The end position in microseconds, in the current timeline period, at or after
   *     which the clipped media period should stop providing samples, or {@link Long#MIN_VALUE} to
   * end only when the source is ended.
   */
  public void setClippingTimes(long startUs, long endUs) {
    this.startUs = startUs;
    this.endUs = endUs;
  }

  /**
   * Stores an error that is thrown by {@link #maybeThrowPrepareError()} and that stops
   * continue-loading callbacks.
   */
  public void setClippingError(ClippingMediaSource.IllegalClippingException clippingError) {
    this.clippingError = clippingError;
  }

  /** Returns if there is a pending initial discontinuity which has not yet been read. */
  public boolean hasPendingInitialDiscontinuity() {
    return pendingInitialDiscontinuityPositionUs != C.TIME_UNSET;
  }

  @Override
  public void prepare(MediaPeriod.Callback callback, long positionUs) {
    listener = callback;
    mediaPeriod.prepare(this, positionUs);
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    if (clippingError != null) {
      throw clippingError;
    }
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    return bufferedPositionUs == Long.MIN_VALUE
            || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)
        ? Long.MIN_VALUE
        : bufferedPositionUs;
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    return nextLoadPositionUs == Long.MIN_VALUE
            || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs)
        ? Long.MIN_VALUE
        : nextLoadPositionUs;
  }

  @Override
  public long readDiscontinuity() {
    if (hasPendingInitialDiscontinuity()) {
      long initialDiscontinuityUs = pendingInitialDiscontinuityPositionUs;
      pendingInitialDiscontinuityPositionUs = C.TIME_UNSET;
      // Always read an initial discontinuity from the child, and use it if set.
      long childDiscontinuityUs = readDiscontinuity();
      return childDiscontinuityUs != C.TIME_UNSET
          ? childDiscontinuityUs
          : initialDiscontinuityUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuity();
    if (discontinuityUs == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }
    Assertions.checkState(discontinuityUs >= startUs);
    Assertions.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
    return discontinuityUs;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    if (positionUs == startUs) {
      return startUs;
    }
    seekParameters = clipSeekRange(positionUs, seekParameters);
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public long seekToUs(long positionUs) {
    pendingInitialDiscontinuityPositionUs = C.TIME_UNSET;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.resetSentEos();
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);
    Assertions.checkState(
        seekUs == positionUs
            || (seekUs >= startUs && (endUs == Long.MIN_VALUE || seekUs <= endUs)));
    return seekUs;
  }

  @Override
  public long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] childStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].sampleStream : null;
    }
    long enablePositionUs =
        mediaPeriod.selectTracks(
            selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
    pendingInitialDiscontinuityPositionUs =
        hasPendingInitialDiscontinuity()
                && positionUs == startUs
                && shouldKeepInitialDiscontinuity(startUs, selections)
            ? enablePositionUs
            : C.TIME_UNSET;
    Assertions.checkState(
        enablePositionUs == positionUs
            || (enablePositionUs >= startUs
                && (endUs == Long.MIN_VALUE || enablePositionUs <= endUs)));
    for (int i = 0; i < streams.length; i++) {
      if (childStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].sampleStream != childStreams[i]) {
        sampleStreams[i] = new ClippingSampleStream(childStreams[i]);
      }
      streams[i] = sampleStreams[i];
    }
    return enablePositionUs;
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    mediaPeriod.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public boolean continueLoading(long positionUs) {
    return mediaPeriod.continueLoading(positionUs);
  }

  @Override
  public List<StreamKey> getStreamKeys(List<ExoTrackSelection> list) {
    return MediaPeriod.super.getStreamKeys(list);
  }

  // MediaPeriod.Callback implementation

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    Assertions.checkNotNull(listener).onPrepared(this);
  }

  @Override
  public void onContinueLoadingRequested(MediaPeriod source) {
    if (clippingError != null) {
      return;
    }
    Assertions.checkNotNull(listener).onContinueLoadingRequested(this);
  }

  // Internal methods.

  private SeekParameters clipSeekRange(long positionUs, SeekParameters seekParameters) {
    long toleranceBeforeUs =
        Util.constrainValue(seekParameters.toleranceBeforeUs, 0, positionUs - startUs);
    long toleranceAfterUs =
        Util.constrainValue(
            seekParameters.toleranceAfterUs,
            0,
            endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
    if (toleranceBeforeUs == seekParameters.toleranceBeforeUs
        && toleranceAfterUs == seekParameters.toleranceAfterUs) {
      return seekParameters;
    }
    return new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
  }

  private static boolean shouldKeepInitialDiscontinuity(
      long startUs, ExoTrackSelection[] selections) {
    // Keep the discontinuity when clipping from a non-zero start and a selected format may have
    // samples that are not sync samples.
    if (startUs != 0) {
      for (ExoTrackSelection selection : selections) {
        if (selection != null) {
          Format selectedFormat = selection.getSelectedFormat();
          if (!MimeTypes.allSamplesAreSyncSamples(
              selectedFormat.sampleMimeType, selectedFormat.codecs)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /** Wraps a {@link SampleStream} and clips its samples. */
  public final class ClippingSampleStream implements SampleStream {

    public final SampleStream sampleStream;

    private boolean sentEos;

    public ClippingSampleStream(SampleStream stream) {
      this.sampleStream = stream;
    }

    public void resetSentEos() {
      sentEos = false;
    }

    @Override
    public boolean isReady() {
      return !hasPendingInitialDiscontinuity() && sampleStream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
      sampleStream.maybeThrowError();
    }

    @Override
    public int skipData(long positionUs) {
      if (hasPendingInitialDiscontinuity()) {
        return C.RESULT_NOTHING_READ;
      }
      return sampleStream.skipData(positionUs);
    }

    @Override
    public int readData(
        FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      if (hasPendingInitialDiscontinuity()) {
        return C.RESULT_NOTHING_READ;
      } else if (sentEos) {
        buffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        return C.RESULT_BUFFER_READ;
      }
      int result = sampleStream.readData(formatHolder, buffer, readFlags);
      if (result == C.RESULT_FORMAT_READ) {
        Format format = Assertions.checkNotNull(formatHolder.format);
        if (format.encoderDelay != 0 || format.encoderPadding != 0) {
          // Drop the encoder delay when the start is clipped and the encoder padding when the end
          // is clipped.
          int encoderDelay = startUs != 0 ? 0 : format.encoderDelay;
          int encoderPadding = endUs == Long.MIN_VALUE ? format.encoderPadding : 0;
          formatHolder.format =
              format.buildUpon().setEncoderDelay(encoderDelay).setEncoderPadding(encoderPadding).build();
        }
        return result;
      }
      if (endUs != Long.MIN_VALUE
          && (result == C.RESULT_BUFFER_READ && buffer.timeUs >= endUs
              || result == C.RESULT_NOTHING_READ
                  && getBufferedPositionUs() == Long.MIN_VALUE
                  && !buffer.waitingForKeys)) {
        buffer.clear();
        buffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        sentEos = true;
        return C.RESULT_BUFFER_READ;
      }
      return result;
    }
  }
}
