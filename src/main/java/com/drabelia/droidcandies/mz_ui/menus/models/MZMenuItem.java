/*
 * Wraps one tag fixed at construction. getTag and toString return that same string, so the text
 * shown in a row is exactly the tag a tap posts.
 */
package com.drabelia.droidcandies.mz_ui.menus.models;

/**
 * An entry of an MZSlidingMenu list. Tapping it posts an MZMenuEvent carrying its tag.
 */
public class MZMenuItem {

    private final String tag;

    public MZMenuItem(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The tag, so a plain ArrayAdapter shows it as the row's text.
     */
    @Override
    public String toString() {
        return tag;
    }
}
