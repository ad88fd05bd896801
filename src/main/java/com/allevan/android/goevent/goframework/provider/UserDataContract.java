/*
 * Declares the content URIs of the user-data provider: favorite actions, recommendations, their
 * senders and map markers. Each builder appends an id only when it is positive and returns null
 * otherwise. This rule is stricter than in the other contracts, which accept id 0.
 */
package com.allevan.android.goevent.goframework.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class UserDataContract{

    public static final String CONTENT_AUTHORITY = "com.allevan.android.pitchfork" + ".userdata";

    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);


    public static class FavoriteActions implements BaseColumns {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.favoriteactions";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("favorite_actions").build();
        public static Uri buildFavoritesUri(long id) {
            // Only ids above zero are accepted: id 4 gives .../favorite_actions/4, while 0 or -1
            // gives null.
            if (id > 0) {
                return CONTENT_URI.buildUpon().
                        appendPath(Long.toString(id)).
                        build();
            } else {
                return null;
            }
        }
    }

    /**
     * Does not implement BaseColumns, so no _ID column name comes with this class.
     */
    public static class Recommendations{
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.recommendations";
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("recommendations").build();

        public static Uri buildRecommendationsUri(long id) {
            if (id > 0) {
                return CONTENT_URI.buildUpon().
                        appendPath(Long.toString(id)).
                        build();
            } else {
                return null;
            }
        }


    }

    public static class RecommendationsFroms implements BaseColumns{

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.recommendationsfroms";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("recommendationsfroms").build();
        /**
         * Has the same name as the Recommendations builder but appends to the recommendationsfroms
         * path, so id 7 gives .../recommendationsfroms/7.
         */
        public static Uri buildRecommendationsUri(long id) {
            if (id > 0) {
                return CONTENT_URI.buildUpon().
                        appendPath(Long.toString(id)).
                        build();
            } else {
                return null;
            }
        }
    }

    public static class Markers implements BaseColumns {
        /**
         * The item type is "vnd.android.cursor.item/marker" without the vnd.goevent prefix that
         * the directory type carries, so type matching must use this exact string.
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/marker";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.marker";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("markers").build();
        public static Uri buildMarkerUri(long id) {
            if (id > 0) {
                return CONTENT_URI.buildUpon().
                        appendPath(Long.toString(id)).
                        build();
            } else {
                return null;
            }
        }
    }




}
