/*
 * Defines the content URIs and MIME types of the feed provider, with tweets and RSS items under
 * one authority and helpers that turn row ids into item URIs.
 */
package com.allevan.android.goevent.goframework.provider;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class FeedContract {
    public static final String CONTENT_AUTHORITY = "com.allevan.android.pitchfork" + ".feed";

    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static class Tweets implements BaseColumns{
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("tweets").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.twitter";
        public static Uri buildTweetUri(long id){
            // Negative ids yield null; id 0 is accepted and gives .../tweets/0.
            if(id < 0){return null;}
            return ContentUris.withAppendedId(CONTENT_URI,id);
        }
    }

    public static class Rss implements BaseColumns{
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/rss";
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("rss").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.rss";
        public static Uri buildRssUri(long id){
            if(id < 0){return null;}
            return ContentUris.withAppendedId(CONTENT_URI,id);
        }
        public static Uri buildRssUriForType(int type){
            return CONTENT_URI.buildUpon().
                    appendPath("rss_type").
                    appendPath(Integer.toString(type)).
                    build();
        }
    }

}
