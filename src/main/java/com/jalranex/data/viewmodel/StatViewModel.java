/*
 * Holds one statistic for display. Each constructor fills only its own parameters and leaves the
 * other fields null or 0, so the view must cope with a missing title, unit or icon.
 */
package com.jalranex.data.viewmodel;

public class StatViewModel {
    public String title;
    public String value;
    public int icon;
    public String unit;

    public StatViewModel(int icon, String title, String value, String unit) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.unit = unit;
    }

    public StatViewModel(int icon, String value, String unit) {
        this.icon = icon;
        this.value = value;
        this.unit = unit;
    }

    public StatViewModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public StatViewModel(int icon, String value) {
        this.icon = icon;
        this.value = value;
    }

    /**
     * Only value is mutable through a setter, so a shown statistic can be refreshed in place.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
