/*
 * Declares the content URIs and MIME type strings of the schedule provider. Each nested class
 * names one table: it fixes a path segment under the shared authority, a directory type and an
 * item type. No URI builders exist here, so callers that need an item URI append the id
 * themselves.
 */
package com.allevan.android.goevent.goframework.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class ScheduleContract {

    public static final String CONTENT_AUTHORITY = "com.allevan.android.pitchfork" + ".schedule";

    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static class Dates implements BaseColumns{
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.date";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("dates").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.date";


    }

    public static class Events implements BaseColumns{
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.event";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.event";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("events").build();


    }

    public static class Venues implements BaseColumns {
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.venue";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.venue";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("venues").build();

    }

    public static class Artists implements BaseColumns {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.artist";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.artist";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("artists").build();
    }

    public static class Shows implements BaseColumns {
        /**
         * The MIME subtype is "play" while the path is "shows", so code that matches types must
         * use these exact strings.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.play";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.play";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("shows").build();
    }

    public static class Performances implements BaseColumns {
        /**
         * Here the MIME subtype is "cast" while the path segment is "performances".
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.cast";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.cast";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("performances").build();
    }

    /**
     * This class and the ones below do not implement BaseColumns, so they inherit no _ID or _COUNT
     * column names.
     */
    public static class Texts{
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.text";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.text";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("texts").build();
    }

    public static class AppConfig {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.app_config";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.app_config";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("app_config").build();
    }

    public static class MobileHomeScreen {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.mobile_home_screen";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.mobile_home_screen";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("mobile_home_screen").build();
    }

    public static class Tag {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.tag";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.tag";

        /**
         * The path segment is the singular "tag", unlike the plural segments of the other tables.
         */
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("tag").build();
    }


}
