/*
 * Maps numeric content-type codes to singular and plural type strings in both directions, and
 * supplies fixed string keys for stored settings. Two static SparseArrays are filled once at class
 * load from the BaseType, Name and PluralName constants. Both tables hold the same eight codes, so
 * a code found in one is also found in the other. Name-to-code lookups scan a table linearly,
 * while code-to-name lookups use SparseArray's keyed get. Each key getter returns a literal; most
 * end in one shared event suffix, and a few bare keys don't carry it.
 */
package com.allevan.android.goevent.goframework.util;

import android.util.SparseArray;

import com.allevan.android.goevent.goframework.manager.GOTutorialManager;

public class GOUtils {
	
	/**
	 * Codes that implementers return from getBaseType(). The values skip 5, and UNDEFINED has no
	 * entry in either name table, so getNameForType(-1) or getNameForType(5) returns null.
	 */
	public interface BaseType {
        public static final int UNDEFINED = -1;
		public static final int EVENT = 0;
		public static final int SHOW = 1;
		public static final int ARTIST = 2;
		public static final int PERFORMANCE = 3;
		public static final int VENUE = 4;
		public static final int DATE = 6;
		public static final int HTML = 7;
		public static final int AD = 8;
        
		/**
		 * Reports which of the constants above describes the implementing object.
		 */
		int getBaseType();
    }
	
	/**
	 * Singular strings paired with BaseType codes in TYPE_NAMES. Each must stay unique, or
	 * getTypeForName returns whichever matching entry has the lowest code.
	 */
	public interface Name {
		public static final String EVENT = "event";
		public static final String SHOW = "show";
		public static final String ARTIST = "artist";
		public static final String PERFORMANCE = "performance";
		public static final String VENUE = "venue";
		public static final String HTML = "html";
		public static final String AD = "ad";
		public static final String DATE = "date";
	}

	/**
	 * Plural strings paired with the same codes in TYPE_PLURAL_NAMES. Each happens to be the
	 * singular plus "s", but the lookups compare these literals and apply no such rule.
	 */
	public interface PluralName {
		public static final String EVENT = "events";
		public static final String SHOW = "shows";
		public static final String ARTIST = "artists";
		public static final String PERFORMANCE = "performances";
		public static final String VENUE = "venues";
		public static final String HTML = "htmls";
		public static final String AD = "ads";
		public static final String DATE = "dates";
	}

	public static final String SHARED_PREFS = "goevent";
	public static final String NOTIFICATION_PREFS = "notifications";
	public static final String JOURNEY = "journey";
	public static final String BEACON_PREFS = "beacons";
	
	/**
	 * Code-to-singular-name table. It is declared before its static block, and Java runs static
	 * initializers in textual order, so the array exists when the puts below run.
	 */
	private static SparseArray<String> TYPE_NAMES = new SparseArray<>();
	static {
		TYPE_NAMES.put(BaseType.EVENT, Name.EVENT);
		TYPE_NAMES.put(BaseType.SHOW, Name.SHOW);
		TYPE_NAMES.put(BaseType.ARTIST, Name.ARTIST);
		TYPE_NAMES.put(BaseType.PERFORMANCE, Name.PERFORMANCE);
		TYPE_NAMES.put(BaseType.VENUE, Name.VENUE);
		TYPE_NAMES.put(BaseType.DATE, Name.DATE);
		TYPE_NAMES.put(BaseType.HTML, Name.HTML);
		TYPE_NAMES.put(BaseType.AD, Name.AD);
	}
	
	/**
	 * Code-to-plural-name table, holding the same eight keys as TYPE_NAMES.
	 */
	private static SparseArray<String> TYPE_PLURAL_NAMES = new SparseArray<>();
	static {
		TYPE_PLURAL_NAMES.put(BaseType.EVENT, PluralName.EVENT);
		TYPE_PLURAL_NAMES.put(BaseType.SHOW, PluralName.SHOW);
		TYPE_PLURAL_NAMES.put(BaseType.ARTIST, PluralName.ARTIST);
		TYPE_PLURAL_NAMES.put(BaseType.PERFORMANCE, PluralName.PERFORMANCE);
		TYPE_PLURAL_NAMES.put(BaseType.VENUE, PluralName.VENUE);
		TYPE_PLURAL_NAMES.put(BaseType.DATE, PluralName.DATE);
		TYPE_PLURAL_NAMES.put(BaseType.HTML, PluralName.HTML);
		TYPE_PLURAL_NAMES.put(BaseType.AD, PluralName.AD);
	}

	/**
	 * Setting keys
	 */

	public static String getTutorialKey(GOTutorialManager.Type type) {
		// Builds a per-tutorial flag key by placing type.toString() between a fixed prefix and the
		// event suffix. A null type throws NullPointerException. If that text changes, the key
		// changes too, and a flag saved under the old key is no longer found.
		return "tutorial_displayed_" + type.toString() + "_pitchforkmusicfestival-2019";
	}
	
	/**
	 * Walks the table in SparseArray order, which is ascending code, and returns the code of the
	 * first equal name; for example, "venue" returns 4. When nothing matches it returns 0, which
	 * is also BaseType.EVENT, so an unknown or null name gives the same result as "event".
	 */
	public static int getTypeForName(String name) {
		int size = TYPE_NAMES.size();
		
		for (int i = 0; i < size; i++) {
			// equals is called on the stored value rather than on the argument, so a null name
			// simply matches nothing instead of throwing.
			if (TYPE_NAMES.valueAt(i).equals(name)) {
				return TYPE_NAMES.keyAt(i);
			}
		}
		
		return 0;
	}

	/**
	 * Same scan over the plural table: "dates" returns 6, and an unmatched name returns 0, the
	 * EVENT code.
	 */
	public static int getTypeForPluralName(String name) {
		int size = TYPE_PLURAL_NAMES.size();

		for (int i = 0; i < size; i++) {
			if (TYPE_PLURAL_NAMES.valueAt(i).equals(name)) {
				return TYPE_PLURAL_NAMES.keyAt(i);
			}
		}

		return 0;
	}

	/**
	 * Keyed lookup; SparseArray.get returns null for a code without an entry, such as UNDEFINED.
	 */
	public static String getNameForType(int type) {
		return TYPE_NAMES.get(type);
	}

	/**
	 * Works like getNameForType but reads the plural table; for example, 8 gives "ads".
	 */
	public static String getPluralNameForType(int type) {
		return TYPE_PLURAL_NAMES.get(type);
	}

	/**
	 * From here on, each getter returns a fixed literal. When these are used as storage keys,
	 * editing a string means values saved under the old text are no longer read back.
	 */
	public static String getAlertTimeKey() {
		return "alert_time_before_pitchforkmusicfestival-2019";
	}


	public static String getApplicationVersionKey() {
		return "application_version_pitchforkmusicfestival-2019";
	}


	public static String getAudioQuizBestScore() {
		return "audio_quiz_best_score_pitchforkmusicfestival-2019";
	}


	public static String getBatteryLastAlertDate() {
		return "last_alert_date_pitchforkmusicfestival-2019";
	}


	public static String getBluetoothActivatedKey() {
		return "bluetooth_activated_pitchforkmusicfestival-2019";
	}


	public static String getBluetoothIsSetKey() {
		return "bluetooth_is_set_pitchforkmusicfestival-2019";
	}


	/**
	 * The camera keys use a "photo_permission" prefix rather than "camera", so the stored text
	 * does not follow the method name.
	 */
	public static String getCameraIsSetKey() {
		return "photo_permission_is_set_pitchforkmusicfestival-2019";
	}


	public static String getCameraPermissionKey() {
		return "photo_permission_pitchforkmusicfestival-2019";
	}


	public static String getColocatorDisable() {
		return "colocatorDisable_pitchforkmusicfestival-2019";
	}


	public static String getConsent() {
		return "consent_pitchforkmusicfestival-2019";
	}


	public static String getDeezer() {
		return "deezer_pitchforkmusicfestival-2019";
	}


	public static String getDeezerPopupShown() {
		return "deezer_popup_shown_pitchforkmusicfestival-2019";
	}


	public static String getDeezerVipLoungeFormCompleted() {
		return "deezerVipLoungeFormCompleted_pitchforkmusicfestival-2019";
	}


	public static String getDeviceId() {
		return "device_id_pitchforkmusicfestival-2019";
	}


	public static String getFacebookPrefId() {
		return "facebook_pitchforkmusicfestival-2019";
	}


	public static String getFanjourneySubscribeKey() {
		return "fanjourney_subscribe_pitchforkmusicfestival-2019";
	}


	public static String getFavoriteKey() {
		return "favorites_pitchforkmusicfestival-2019";
	}


	public static String getFbPlacesOnMapKey() {
		return "fb_places_first_time_pitchforkmusicfestival-2019";
	}


	public static String getFiendsFavoritePrefsKey() {
		return "friends_favorites_prefs_key_pitchforkmusicfestival-2019";
	}


	public static String getFirstFavoriteAnimationPerformed() {
		return "favorite_reminder_animation_performed_pitchforkmusicfestival-2019";
	}


	public static String getFriendsFinderMaxFiendsOnMapKey() {
		return "friends_finder_max_friends_on_map_pitchforkmusicfestival-2019";
	}


	public static String getFriendsFinderOnboardingStageKey() {
		return "friends_finder_onboarding_stage_pitchforkmusicfestival-2019";
	}


	public static String getFriendsFinderSharingActivated() {
		return "friends_finder_sharing_activated_pitchforkmusicfestival-2019";
	}


	public static String getGcUser() {
		return "gc_user_pitchforkmusicfestival-2019";
	}


	/**
	 * Unlike getGcUser(), this key has no event suffix, so it stays the same whatever that suffix
	 * is.
	 */
	public static String getGcUserIdKey() {
		return "gc_user_id";
	}


	public static String getJourneyEventsKey() {
		return "journey_events_pitchforkmusicfestival-2019";
	}


	public static String getJourneyIsEnabledKey() {
		return "journey_is_enabled_pitchforkmusicfestival-2019";
	}


	public static String getJourneyIsRunningKey() {
		return "journey_is_running_pitchforkmusicfestival-2019";
	}


	public static String getJourneyShowsIds() {
		return "journey_shows_pitchforkmusicfestival-2019";
	}


	public static String getJourneyShowsRemovedKey() {
		return "journey_shows_removed_pitchforkmusicfestival-2019";
	}


	public static String getLanguage() {
		return "language_pitchforkmusicfestival-2019";
	}


	public static String getLocationIsSetKey() {
		return "location_permission_is_set_pitchforkmusicfestival-2019";
	}


	/**
	 * This key has no event suffix, while the other location keys do.
	 */
	public static String getLocationNeverAskAgain() {
		return "location_never_ask_again";
	}


	public static String getLocationPermissionKey() {
		return "location_permission_pitchforkmusicfestival-2019";
	}


	public static String getMapPersonalMarkersKey() {
		return "map_personal_markers_pitchforkmusicfestival-2019";
	}


	public static String getMapSearchResultIdKey() {
		return "map_search_result_id_pitchforkmusicfestival-2019";
	}


	public static String getMapSearchResultTypeKey() {
		return "map_search_result_type_pitchforkmusicfestival-2019";
	}


	public static String getMessagingPrefs() {
		return "gcm_pitchforkmusicfestival-2019";
	}


	/**
	 * The messaging keys from here through getMessagingUnregisteringBackoffKey carry no event
	 * suffix, unlike getMessagingPrefs().
	 */
	public static String getMessagingRegisteringBackoffKey() {
		return "registering_backoff";
	}


	public static String getMessagingRegistrationIdKey() {
		return "registration_id";
	}


	public static String getMessagingRegistrationLangKey() {
		return "registration_lang";
	}


	/**
	 * Returns the bare "state", which differs from the suffixed string of getStartingStateKey(),
	 * so both keys can be stored side by side.
	 */
	public static String getMessagingRegistrationStateKey() {
		return "state";
	}


	public static String getMessagingUnregisteringBackoffKey() {
		return "unregistering_backoff";
	}


	public static String getMetricsFacebookIdKey() {
		return "metrics_facebook_id_pitchforkmusicfestival-2019";
	}


	public static String getMetricsFacebookIdentityTimeKey() {
		return "metrics_facebook_identity_time_pitchforkmusicfestival-2019";
	}


	public static String getMetricsKey() {
		return "metrics_pitchforkmusicfestival-2019";
	}


	public static String getMusicRecommenderHasBeenUsed() {
		return "music_recommender_has_been_used_pitchforkmusicfestival-2019";
	}


	public static String getMusicRecommenderHasResults() {
		return "music_recommender_has_results_pitchforkmusicfestival-2019";
	}


	public static String getNewBasicMetrics() {
		return "new_basic_metrics_pitchforkmusicfestival-2019";
	}


	public static String getNewPushMetrics() {
		return "new_push_metrics_pitchforkmusicfestival-2019";
	}


	public static String getNotifcationIsSetKey() {
		return "notification_is_set_pitchforkmusicfestival-2019";
	}


	public static String getNotification() {
		return "notification_pitchforkmusicfestival-2019";
	}


	public static String getNotificationPermissionKey() {
		return "notification_permission_pitchforkmusicfestival-2019";
	}


	public static String getNotificationSound() {
		return "notification_sound_pitchforkmusicfestival-2019";
	}


	public static String getNotificationVibration() {
		return "notification_vibration_pitchforkmusicfestival-2019";
	}


	public static String getOnBoardingIsFinishedKey() {
		return "onboarding_is_finished_pitchforkmusicfestival-2019";
	}


	public static String getPrivacyAcceptedKey() {
		return "privacy_accepted_pitchforkmusicfestival-2019";
	}


	public static String getPushTargetKey() {
		return "pushTarget_pitchforkmusicfestival-2019";
	}


	public static String getRatingsKey() {
		return "rating_pitchforkmusicfestival-2019";
	}


	public static String getRootStateKey() {
		return "root_state_pitchforkmusicfestival-2019";
	}


	public static String getShareFavoritesKey() {
		return "share_favorites_pitchforkmusicfestival-2019";
	}


	public static String getSound() {
		return "sound_pitchforkmusicfestival-2019";
	}


	public static String getSpotifyAccessToken() {
		return "spotifyAccessToken_pitchforkmusicfestival-2019";
	}


	public static String getSpotifyClientAccessToken() {
		return "spotifyClientAccessToken_pitchforkmusicfestival-2019";
	}


	public static String getSpotifyClientTokenExpiration() {
		return "spotifyClientTokenExpiration_pitchforkmusicfestival-2019";
	}


	public static String getSpotifyIsPremium() {
		return "spotifyIsPremium_pitchforkmusicfestival-2019";
	}


	public static String getSpotifyRefreshToken() {
		return "spotifyRefreshToken_pitchforkmusicfestival-2019";
	}


	public static String getSpotifyTokenExpiration() {
		return "spotifyTokenExpiration_pitchforkmusicfestival-2019";
	}


	public static String getStartingStateKey() {
		return "state_pitchforkmusicfestival-2019";
	}


	public static String getTeaserKey() {
		return "teaser_displayed_pitchforkmusicfestival-2019";
	}


	public static String getTermOfUseKey() {
		return "termsofuse_pitchforkmusicfestival-2019";
	}
	
}
