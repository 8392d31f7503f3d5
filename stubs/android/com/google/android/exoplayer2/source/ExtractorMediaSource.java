// Stand-in for ExoPlayer 2.11's ExtractorMediaSource.Factory, gone in 2.14.2: hands on to
// ProgressiveMediaSource.Factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {

  private ExtractorMediaSource() {}

  public static final class Factory {

    private final ProgressiveMediaSource.Factory factory;

    public Factory(DataSource.Factory dataSourceFactory) {
      factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    public Factory setExtractorsFactory(ExtractorsFactory extractorsFactory) {
      factory.setExtractorsFactory(extractorsFactory);
      return this;
    }

    public MediaSource createMediaSource(Uri uri) {
      return factory.createMediaSource(MediaItem.fromUri(uri));
    }
  }
}
