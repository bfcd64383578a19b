/*
 * Holds one FAQ entry's title and content for display.
 */
package com.jalranex.data.viewmodel;

public class FAQViewModel {
    public String title;
    public String content;

    public FAQViewModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
