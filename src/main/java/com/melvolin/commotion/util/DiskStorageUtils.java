/*
 * Helpers for the app's external storage: checking whether it is mounted, checking storage and
 * image permissions by API level, and creating uniquely named photo and audio files in the app's
 * own external Pictures and Documents folders. A typical capture path is createImageFile, then
 * getContentUri to hand the file to another app, then makeImagePublic so the media scanner indexes
 * it. The API 33 split runs through the permission helpers: READ_MEDIA_IMAGES replaces
 * READ_EXTERNAL_STORAGE for reading, and write access stops being required.
 */
package com.melvolin.commotion.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DiskStorageUtils {
    private static final String TAG = "DiskStorageUtils";
    /**
     * Permission set to request below API 33; PHOTO_PERMISSIONS_API33 is the one for API 33 and
     * later, matching the two branches in hasReadPermissions.
     */
    public static final String[] PHOTO_PERMISSIONS = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static final String[] PHOTO_PERMISSIONS_API33 = {
            android.Manifest.permission.READ_MEDIA_IMAGES
    };
    public static boolean isExternalStorageWritable(){
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * A read-only mount still allows reading, so it counts here but not in
     * isExternalStorageWritable.
     */
    public static boolean isExternalStorageReadable(){
        return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY));
    }

    /**
     * True if either read or write access is missing, so a caller asks for both together; on API 33
     * and later write access can no longer be granted, so only read access counts there.
     */
    public static boolean shouldRequestPhotoPermissions(Context context){
        return !hasReadPermissions(context) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasWritePermissions(context));
    }

    public static boolean shouldRequestReadPermissions(Context context){
        return !hasReadPermissions(context);
    }

    public static boolean hasReadPermissions(Context context){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED :
                PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldRequestWritePermissions(Context context){
        return !hasWritePermissions(context);
    }

    public static boolean hasWritePermissions(Context context){
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * App-specific external folder, not the shared Pictures collection; getExternalFilesDir can
     * return null when external storage is unavailable.
     */
    public static File getPhotosDir(Context context){
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static File getDocumentsDir(Context context){
        return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * Returns null instead of throwing when storage is not mounted writable; the context argument
     * is not read. createTempFile appends random characters after the timestamp prefix, so two
     * files made in the same second still get distinct names, and a null storageDir makes it fall
     * back to the default temporary directory.
     */
    public static File createFile(Context context, String fileExtension, File storageDir) throws IOException {
        if(isExternalStorageWritable()){
            return File.createTempFile(
                    generateTempFilename(),  /* prefix */
                    fileExtension,         /* suffix */
                    storageDir             /* directory */
            );
        } else {
            return null;
        }
    }

    public static File createImageFile(Context context) throws IOException {
        return createFile(context, ".jpg", getPhotosDir(context));
    }

    public static File createAudioFile(Context context) throws IOException{
        return createFile(context, ".m4a",getDocumentsDir(context));
    }

    private static String generateTempFilename(){
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }

    public static void makeImagePublic(Context context, Uri imageUri){
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public static void makeImagePublic(Context context, File imageFile){
        // The media scanner takes file: Uris, not FileProvider content Uris.
        makeImagePublic(context, Uri.fromFile(imageFile));
    }

    /**
     * The authority is the package name, so it must match the FileProvider authority declared for
     * the app; FileProvider throws IllegalArgumentException for a file outside its configured
     * paths.
     */
    public static Uri getContentUri(Context context, File file){
        return FileProvider.getUriForFile(context, context.getPackageName(), file);
    }
}
