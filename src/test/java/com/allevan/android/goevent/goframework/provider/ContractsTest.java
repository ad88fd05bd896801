/*
 * Pins the URIs that the provider contracts build. Feed and multimedia builders accept id 0 and
 * return null for negative ids, user-data builders also return null for 0, and the schedule shows
 * URI path differs from its item MIME type.
 */
package com.allevan.android.goevent.goframework.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    @Test
    public void feedAndMultimediaBuildersAcceptZeroAndRefuseNegativeIds() {
        assertEquals("content://com.allevan.android.pitchfork.feed/tweets/0", FeedContract.Tweets.buildTweetUri(0).toString());
        // An invalid id gives null rather than an exception, so callers must check the result.
        assertNull(FeedContract.Rss.buildRssUri(-1));
        assertEquals("content://com.allevan.android.pitchfork.feed/rss/rss_type/2", FeedContract.Rss.buildRssUriForType(2).toString());
        assertEquals("content://com.allevan.android.pitchfork.multimedia/videos/0", MultimediaContract.Videos.buildVideoUri(0).toString());
        // The album id sits in the middle of the path, before the photos segment.
        assertEquals("content://com.allevan.android.pitchfork.multimedia/albums/3/photos", MultimediaContract.Photos.buildPhotosForAlbumUri(3).toString());
        assertNull(MultimediaContract.Photos.buildPhotosForAlbumUri(-1));
    }

    @Test
    public void userDataBuildersRefuseZero() {
        // Zero is refused here but accepted by the feed and multimedia builders. User-data ids
        // must be at least 1, while the others may be 0.
        assertNull(UserDataContract.FavoriteActions.buildFavoritesUri(0));
        assertNull(UserDataContract.Markers.buildMarkerUri(-1));
        assertEquals("content://com.allevan.android.pitchfork.userdata/favorite_actions/7", UserDataContract.FavoriteActions.buildFavoritesUri(7).toString());
        // The path segment is spelled "recommendationsfroms", as the contract builds it.
        assertEquals("content://com.allevan.android.pitchfork.userdata/recommendationsfroms/4", UserDataContract.RecommendationsFroms.buildRecommendationsUri(4).toString());
    }

    @Test
    public void scheduleShowsPathDiffersFromItsMimeType() {
        assertEquals("content://com.allevan.android.pitchfork.schedule/shows", ScheduleContract.Shows.CONTENT_URI.toString());
        // The item type ends in "play" although the path is "shows". Pinning both catches a change
        // to either one.
        assertEquals("vnd.android.cursor.item/vnd.goevent.play", ScheduleContract.Shows.CONTENT_ITEM_TYPE);
    }
}
