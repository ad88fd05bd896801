/*
 * Builds the base addresses and endpoint templates for remote files and web APIs.
 * Build.isServerProductionMode() chooses between production and pre-production hosts. Each host
 * root is computed once when the class initializes, then extended by concatenation into project
 * bases and endpoints, so later constants depend on those declared above them. Most public
 * endpoints are String.format templates, and callers must fill their %d and %s placeholders in the
 * order they appear.
 */
package com.allevan.android.goevent.goframework.util;

public class GOWebServiceUtils {

	/**
	 * The mode check runs only during class initialization, because these fields are static final.
	 * A later change in mode does not alter any of these strings.
	 */
	private static final String S3_ROOT = Build.isServerProductionMode() ? "https://files.festapp.example/" : "https://preprod-files.festapp.example/";
	/**
	 * A field built from other fields must stay below them, because Java rejects a forward
	 * reference by simple name in a static initializer.
	 */
	private static final String S3_PROJECT_BASE = S3_ROOT + "sampleevent/2019/";
	public static final String OTA_HOST = S3_PROJECT_BASE + "latest/";
	public static final String OTA_PATH_FILE_VERSION = OTA_HOST + "version";
	public static final String OTA_PATH_FILE_SCHEDULE_ZIP = OTA_HOST + "schedule.zip";
	/**
	 * Takes one integer: String.format(OTA_PATH_FILE_DATA_ZIP_FORMAT, 3) ends in
	 * "latest/data-v3.zip".
	 */
	public static final String OTA_PATH_FILE_DATA_ZIP_FORMAT = OTA_HOST + "data-v%d.zip";
	/**
	 * This is a regular expression, not a file name. The escaped backslash yields \d+, which
	 * matches any name the format below produces, such as "schedule_12.sqlite".
	 */
	public static final String OTA_FILE_SCHEDULE_SQLITE = "schedule_\\d+.sqlite";
	/**
	 * Takes one integer; 12 gives "schedule_12.sqlite", which the pattern above matches.
	 */
	public static final String OTA_FILE_SCHEDULE_SQLIT_FORMAT = "schedule_%d.sqlite";

	/**
	 * Teaser
	 */
	public static final String TEASER_HOST = S3_PROJECT_BASE;

	/**
	 * Maps
	 */
	public static final String MAP_HOST = S3_PROJECT_BASE + "maps/";
	/**
	 * Takes one integer; 5 yields a path ending in "maps/map-5.zip".
	 */
	public static final String MAP_PATH_FILE_DATA_ZIP_FORMAT = MAP_HOST + "map-%d.zip";

	/**
	 * Messaging
	 */
	public static final String PUSH_BASE_ROOT = Build.isServerProductionMode() ? "https://api2.festapp.example/" : "https://preprod-api2.festapp.example/";
	public static final String PUSH_API_BASE_PATH = PUSH_BASE_ROOT + "alerts/android/";
	public static final String PUSH_API_REGISTER_PATH = PUSH_API_BASE_PATH + "register.php";
	public static final String PUSH_API_UNREGISTER_PATH = PUSH_API_BASE_PATH + "unregister.php";

	/**
	 * Pictures API
	 */
	private static final String API1_ROOT = Build.isServerProductionMode() ? "https://api1.festapp.example/" : "https://preprod-api1.festapp.example/";
	private static final String PHOTOS_BASE = API1_ROOT + "photos/sampleevent-2019/";
	/**
	 * Arguments go int then string, matching lang-%d/%s; swapping them makes String.format throw.
	 */
	public static final String PICTURE_PATH_GET_ALBUMS = PHOTOS_BASE + "list/lang-%d/%s/";
	/**
	 * The argument order is string, int, string: the album segment, the language number, then the
	 * final segment.
	 */
	public static final String PICTURE_PATH_GET_ALBUM_PICTURES = PHOTOS_BASE + "album-%s/pictures/list/lang-%d/%s/";
	/**
	 * Takes two strings: the album segment, then the final segment.
	 */
	public static final String PICTURE_PATH_POST_ALBUM_PICTURE = PHOTOS_BASE + "album-%s/pictures/add/%s/";

	/**
	 * Picture POST constraints.
	 */
	public static final int PICTURE_TITLE_MAX_LENGTH = 200;
	public static final int PICTURE_AUTHOR_MAX_LENGTH = 50;

	/**
	 * Videos API
	 */
	private static final String VIDEOS_BASE = API1_ROOT + "videos/sampleevent-2019/";
	public static final String VIDEOS_PATH_GET_VIDEOS = VIDEOS_BASE + "list/lang-%d/%s/";

	/**
	 * Newsletters API
	 */
	private static final String NEWSLETTERS_BASE = API1_ROOT + "newsletters/sampleevent-2019/";
	public static final String NEWSLETTER_PATH_ADD_EMAIL = NEWSLETTERS_BASE + "add/%s/";

	/**
	 * News API
	 */
	public static final String NEWS_BASE = API1_ROOT + "news/sampleevent-2019/rss/lang-%d/%s/";

	/**
	 * Form API
	 */
	public static final String FORM_URL = API1_ROOT + "forms/%s/form-0/lang-%d/%s/";

	/**
	 * Twitter BASE API
	 */
	private static final String TWITTER_BASE = API1_ROOT + "twitter/sampleevent-2019/list/";

	/**
	 * Twitter API
	 */
	public static final String TWITTER_USER_TIMELINE = TWITTER_BASE + "userId-%s/limit-30/%s/";
	/**
	 * Both list templates fix the limit at 30 in the path and take two string arguments.
	 */
	public static final String TWITTER_SEARCH = TWITTER_BASE + "search-%s/limit-30/%s/";

	/**
	 * API3 root path.
	 */
	private static final String API3_ROOT = Build.isServerProductionMode() ? "https://api3.festapp.example/" : "https://preprod-api3.festapp.example/";

	/**
	 * GC Account API
	 */
	private static final String GC_ACCOUNT_BASE = API3_ROOT + "account/sampleevent-2019";
	/**
	 * GC_ACCOUNT_BASE has no trailing slash, so every path appended to it begins with one.
	 */
	public static final String GC_ACCOUNT_LOGIN_BASE = GC_ACCOUNT_BASE + "/user/";
	/**
	 * The single %s fills the user segment; the update and friends templates that follow take it
	 * the same way.
	 */
	public static final String GC_ACCOUNT_FAVORITES_LIST = GC_ACCOUNT_BASE + "/user-%s/favorites/list/";
	public static final String GC_ACCOUNT_FAVORITES_UPDATE = GC_ACCOUNT_BASE + "/user-%s/favorites/update/";
	public static final String GC_ACCOUNT_FRIENDS_FAVORITES = GC_ACCOUNT_BASE + "/user-%s/favorites/friends/";

	/**
	 * User State endpoint.
	 */
	public static final String USER_STATE_ENDPOINT = (Build.isServerProductionMode() ? "https://user-state.festapp.example/" : "https://preprod-user-state.festapp.example/") + "%s/states/%s";

	/**
	 * Music recommender base.
	 */
	public static final String MR_BASE_URL = API3_ROOT + "musicrecommender/sampleevent-2019";

	// queries
	public static final String MR_FB_LIKES = MR_BASE_URL + "/user-%d/likes/";
	/**
	 * These templates use %d, so the user identifier must be passed as an integral number;
	 * MR_RECOMMENDATIONS has no placeholder.
	 */
	public static final String MR_USER_RECOMMENDATIONS = MR_BASE_URL + "/user-%d/recommendations/";
	public static final String MR_RECOMMENDATIONS = MR_BASE_URL + "/recommendations/";

	/**
	 * Friends finder base.
	 */
	public static final String FF_BASE_URL = API3_ROOT + "friendfinder/sampleevent-2019/user/%s/";

	// queries
	public static final String FF_FRIENDS_LIST = FF_BASE_URL + "friends/";
	/**
	 * FF_BASE_URL already holds one %s, so both friend-finder endpoints take exactly one string
	 * argument.
	 */
	public static final String FF_UPDATE_LOCATION = FF_BASE_URL + "location/";

	/**
	 * Spotify tokens swap service
	 */
	private static final String SPOTIFY_BASE = API3_ROOT + "spotify/";
	/**
	 * The swap and refresh templates each take one string, appended directly after the action
	 * segment with no trailing slash.
	 */
	public static final String SPOTIFY_TOKEN_SWAP_FORMAT = SPOTIFY_BASE + "swap/%s";
	public static final String SPOTIFY_TOKEN_REFRESH_FORMAT = SPOTIFY_BASE + "refresh/%s";

	/**
	 * Festival Ratings
	 */
	public static final String RATING_UPDATE_URL = API3_ROOT + "ratings/sampleevent-2019/";
	/**
	 * The add endpoint is the update base plus "add/" and has no placeholders.
	 */
	public static final String RATING_ADD_URL = RATING_UPDATE_URL + "add/";

	/**
	 * Images miscellaneous
	 */
	public static final String S3_IMAGES_BASE = Build.isServerProductionMode() ? "https://images.festapp.example/" : "https://preprod-images.festapp.example/";
	public static final String S3_IMAGES = S3_IMAGES_BASE + "sampleevent-2019/38484bef/";
	/**
	 * The single %s is the image name placed before ".jpg".
	 */
	public static final String S3_IMAGE_SCHEDULE = S3_IMAGES + "mobile/%s.jpg";

	/**
	 * Alerts
	 */
	private static final String CDN_API1_ROOT = Build.isServerProductionMode() ? "https://cdn-api1.festapp.example/" : "https://preprod-api1.festapp.example/";
	private static final String ALERTS_BASE = CDN_API1_ROOT + "alerts/sampleevent-2019/";
	/**
	 * Takes an int then a string, for the language number and the final segment.
	 */
	public static final String ALERT_PATH_GET_LIST = ALERTS_BASE + "list/lang-%d/%s/";
	/**
	 * Takes string, int, string: the alert segment, the language number, then the final segment.
	 */
	public static final String ALERT_PATH_GET_ITEM = ALERTS_BASE + "alert-%s/lang-%d/%s/";

}
