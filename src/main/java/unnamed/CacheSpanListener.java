/*
 * Extends the cache listener with an eviction flag, a release call, and span updates carrying key,
 * position and length.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public interface CacheSpanListener extends Cache.Listener {

  boolean isEvicted();

  void release();

  void onSpanUpdated(Cache cache, String key, long position, long length);
}
