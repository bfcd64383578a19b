/*
 * Starts downloads through the system DownloadManager into the app's external Downloads folder,
 * and checks their results either by file presence or by download id. The manager is cached in a
 * static field that only downloadFile fills, so isDownloaded and getDownloadManager depend on
 * downloadFile having run earlier in the process.
 */
package com.jalranex.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.jalranex.R;

import java.io.File;

public class DownloadUtil {

    private static DownloadManager downloadManager;

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public static String getFileDownloadedPath(Context context, String fileName, String extension) {
        // Builds the same path that setDestinationInExternalFilesDir targets in downloadFile, so
        // fileName and extension must be passed identically for the paths to match.
        File f = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName + extension);
        return f.getAbsolutePath();
    }

    public static boolean isFileDownloaded(Context context, String fileName, String extension) {
        File f = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName + extension);
        return f.exists();
    }

    /**
     * Returns the id from enqueue, which is what isDownloaded expects; the system notification
     * stays visible after the download completes.
     */
    public static long downloadFile(Context context, Uri downloadUri, String name, String fileName, String extension) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle(String.format(context.getString(R.string.balance_sheet_title_dl), name));
        request.setDescription(context.getString(R.string.balance_sheet_jalranex_desc_dl));
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName + extension);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        return downloadManager.enqueue(request);
    }

    public static boolean isDownloaded(long downloadId){
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(downloadId);
        Cursor cursor = getDownloadManager().query(q);
        try {
            // An empty cursor means the manager does not know the id, which is reported as false;
            // the finally block closes the cursor on every path.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL) {
                    return true;
                }
            }
            return false;
        } finally {
            cursor.close();
        }
    }
}
