package com.allevan.android.goevent.goframework.manager;

/**
 * Tutorials shown once each. GOUtils.getTutorialKey keeps one setting key per type.
 */
public class GOTutorialManager {

    public enum Type {
        MAP,
        FAVORITES,
        FRIENDS_FINDER
    }
}
