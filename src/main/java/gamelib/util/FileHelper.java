/*
 * Copies an asset folder tree to disk recursively: a path with listed children is a folder, and
 * any other path is opened as a file.
 */
package gamelib.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    /**
     * Copies the asset folder assetPath, with its subfolders, into destDir.
     */
    public static void copyFolderFromAssets(Context context, String assetPath, String destDir) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetPath);
            if (names == null || names.length == 0) {
                // A file, not a folder.
                InputStream in = assets.open(assetPath);
                // Needed when the top-level call is itself a file; nested files already have their
                // folder from the caller's mkdirs.
                new File(destDir).getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(destDir);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
                return;
            }
            new File(destDir).mkdirs();
            for (String name : names) {
                // Each call catches its own IOException, so a failed entry is logged and its
                // siblings are still copied: www holding a.js and img copies a.js, then recurses
                // into www/img.
                copyFolderFromAssets(context, assetPath + "/" + name, destDir + "/" + name);
            }
        } catch (IOException e) {
            Log.e("FileHelper", "copy " + assetPath + " failed", e);
        }
    }
}
