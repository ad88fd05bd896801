/*
 * Defines the content URIs and MIME types of the multimedia provider: albums, photos and videos
 * under one authority. The helpers build item URIs from ids, plus a nested URI for the photos of
 * one album.
 */
package com.allevan.android.goevent.goframework.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class MultimediaContract {
    public static final String CONTENT_AUTHORITY = "com.allevan.android.pitchfork" + ".multimedia";

    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static class Albums implements BaseColumns{
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.album";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.album";
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("albums").build();
        public static Uri buildAlbumUri(long id){
            // Returns null for a negative id; 0 is accepted. Appending Long.toString(id) gives the
            // same path as ContentUris.withAppendedId, so id 12 gives .../albums/12.
            if(id < 0){return null;}
            return  CONTENT_URI.buildUpon().appendPath(Long.toString(id)).
                    build();
        }


    }

    public static class Photos implements BaseColumns{
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.photo";
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("photos").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.photo";
        public static Uri buildPhotoUri(long id){
            if(id < 0){return null;}
            return  CONTENT_URI.buildUpon().appendPath(Long.toString(id)).
                    build();
        }
        public static Uri buildPhotosForAlbumUri(long albumId){
            if(albumId < 0){return null;}
            return Albums.CONTENT_URI.buildUpon().
                    appendPath(Long.toString(albumId)).
                    appendPath("photos").
                    build();
        }
    }

    public static class Videos implements BaseColumns{
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.goevent.video";
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("videos").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.goevent.video";
        public static Uri buildVideoUri(long id){
            // Same rule as the other builders: a negative id gives null, and 0 gives .../videos/0.
            if(id < 0){return null;}
            return  CONTENT_URI.buildUpon().appendPath(Long.toString(id)).
                    build();
        }
    }


}
