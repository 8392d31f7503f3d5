// Stand-in for ExoPlayer 2.11's ExoPlayerFactory, gone in 2.14.2: builds the player with
// SimpleExoPlayer.Builder and keeps 2.11's one-argument setAudioAttributes on it.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

  private ExoPlayerFactory() {}

  public static LegacySimpleExoPlayer newSimpleInstance(Context context,
      RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
    return new LegacySimpleExoPlayer(new SimpleExoPlayer.Builder(context, renderersFactory)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl));
  }

  /** A SimpleExoPlayer with 2.11's setAudioAttributes(attributes): no audio focus handling. */
  public static final class LegacySimpleExoPlayer extends SimpleExoPlayer {

    LegacySimpleExoPlayer(SimpleExoPlayer.Builder builder) {
      super(builder);
    }

    public void setAudioAttributes(AudioAttributes audioAttributes) {
      setAudioAttributes(audioAttributes, false);
    }
  }
}
