/*
 * Activity that shows the icon picker screen and turns a chosen icon into a result Intent.
 * buildImageResult draws the icon into a PNG in the cache directory and returns a content URI for
 * it through FileProvider. buildShortcutResult instead returns a shortcut-style Intent that refers
 * to the drawable by resource and by name.
 */
package com.cyvinix.iconpack.launcher;

import Z5.a_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import c.p_2;

import app.shared.BitmapConverter;

import app.iconpicker.IconPickerActivityCompanion;
import app.iconpicker.IconPickerContent;

import java.io.File;
import java.io.FileOutputStream;

public final class IconPickerActivity extends ComponentActivity {

    private static final IconPickerActivityCompanion Companion = new IconPickerActivityCompanion();

    /**
     * Returns null if the drawable is missing or any step fails, because every Throwable is caught
     * below.
     */
    public final Intent buildImageResult(String iconName, int appResId) {
        Intent result = null;

        try {
            Drawable drawable = ContextCompat.getDrawable(this, appResId);
            if (drawable == null) return null;

            // Drawables with no intrinsic size report zero or -1, so they fall back to 192; a
            // color drawable would export as a 192×192 PNG.
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : ICON_EXPORT_SIZE_PX;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : ICON_EXPORT_SIZE_PX;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapConverter.drawableToBitmap(drawable, w, h);

            File cacheDir = new File(getCacheDir(), "shared_icons");
            // The mkdirs result is ignored; if the directory is missing, the FileOutputStream
            // constructor throws and the method returns null.
            cacheDir.mkdirs();

            // A second export with the same icon name overwrites the earlier file.
            File file = new File(cacheDir, iconName + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Throwable compressError) {
                // Close the stream while keeping the original failure.
                a_2.n(fos, compressError);
                throw compressError;
            }
            fos.close();

            String authority = this.getPackageName() + ".fileprovider";
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file, and the outer catch turns that into a null result.
            Uri uri = FileProvider.getUriForFile(this, authority, file);

            result = new Intent();
            result.setDataAndType(uri, "image/png");
            result.putExtra("android.intent.extra.STREAM", uri);
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the caller read the
            // returned URI.
            result.addFlags(1);
        } catch (Throwable error) {
            result = null;
        }

        return result;
    }

    public final Intent buildShortcutResult(String iconName, int resId) {
        Intent shortcutIntent = new Intent();
        // fromContext stores this package's name and the resource name looked up from resId.
        shortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(this, resId));

        String packageName = this.getPackageName();

        shortcutIntent.setData(Uri.parse("android.resource://" + packageName + "/drawable/" + iconName));

        shortcutIntent.putExtra("icon_drawable_name", iconName);
        shortcutIntent.putExtra("icon_resource_id", resId);

        return shortcutIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        p_2.b(this);
        super.onCreate(savedInstanceState);

        IconPickerContent content = new IconPickerContent(this, 1);
        d.a_2.a(this, new Y.a_2(152561411, content, true));
    }

    public static final int $stable = 0;

    @Deprecated
    public static final int ICON_EXPORT_SIZE_PX = 192;
}
