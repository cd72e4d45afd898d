/*
 * Sends text through an ACTION_SEND plain-text intent wrapped in a chooser titled by title;
 * NEW_TASK lets a non-activity context start it.
 */
package cn.pritavio.loansupermarket.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares plain text through the system chooser.
 */
public class ShareUtil {

    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
