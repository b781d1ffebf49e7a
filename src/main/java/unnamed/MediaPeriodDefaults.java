package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.Collections;
import java.util.List;

/** MediaPeriod's default members. */
public final class MediaPeriodDefaults {

  private MediaPeriodDefaults() {}

  /** A media period gives no stream keys unless it says otherwise. */
  public static List<StreamKey> getStreamKeys(
      MediaPeriod mediaPeriod, List<ExoTrackSelection> trackSelections) {
    return Collections.emptyList();
  }
}
