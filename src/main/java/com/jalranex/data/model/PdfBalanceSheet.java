/*
 * Describes one PDF document by id, date, name and URL, with a flag for whether it is downloaded;
 * implementing Serializable allows Java serialization.
 */
package com.jalranex.data.model;

import java.io.Serializable;

public class PdfBalanceSheet implements Serializable {
    public String id;
    public String date;
    public String name;
    public String url;
    public boolean isDownloaded;

    public PdfBalanceSheet(String id, String date, String name, String url, boolean isDownloaded) {
        this.id = id;
        this.date = date;
        this.name = name;
        this.url = url;
        this.isDownloaded = isDownloaded;
    }
}
