/*
 * Carries one tag from a tapped menu item to subscribers; the tag is fixed at construction, and
 * getTag returns it unchanged.
 */
package com.drabelia.droidcandies.mz_ui.menus.events;

/**
 * Posted on the default EventBus when an MZMenuItem of a sliding menu is tapped.
 */
public class MZMenuEvent {

    private final String tag;

    public MZMenuEvent(String tag) {
        this.tag = tag;
    }

    /**
     * The tag of the tapped item.
     */
    public String getTag() {
        return tag;
    }
}
