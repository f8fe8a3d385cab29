/*
 * Wraps a Drive client for creating folders, uploading or updating files, downloading, listing and
 * deleting, plus local zipping and unzipping. Every Drive method and zipFolder hands its work to
 * one single-thread executor through Tasks.call. Those calls therefore run one at a time in
 * submission order, and their result or thrown exception arrives through the returned Task.
 * unzipFiles is the exception: it runs synchronously on the caller's thread and reports failures
 * only by printing them.
 */
package com.zalnenor.tww.eight.util;

import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.client.util.IOUtils;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.zalnenor.tww.eight.extensions.StringExtensionsKt;
import com.zalnenor.tww.eight.managers.Logging;

import dalvik.system.ZipPathValidator;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class DriveServiceHelper {
    private static final String TAG = "DriveServiceHelper";
    /**
     * Because the executor has one thread, a long upload or download delays every task queued
     * after it.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();
    private final Drive mDriveService;

    Logging logger = new Logging();
    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    /**
     * No parent is set, so the folder is created at the Drive root. Only the id field is
     * requested, and the Task resolves to that id or fails with whatever execute throws.
     */
    public Task<String> createFolder(String name) {

        return Tasks.call(mExecutor, () -> {

            String folderId;

            File fileMetadata = new File();
            fileMetadata.setName(name);
            fileMetadata.setMimeType("application/vnd.google-apps.folder");
            File file = mDriveService.files().create(fileMetadata)
                    .setFields("id")
                    .execute();

            logger.log(TAG, "Folder ID: " + file.getId());
            folderId = file.getId();

            return folderId;
        });
    }

    /**
     * When fileId passes validateString, the existing file's content and metadata are replaced and
     * folderID is added as a parent, leaving any current parents in place. Otherwise a new file is
     * created with folderID as its only parent. Either way the Task resolves to the file id.
     */
    public Task<String> uploadFile(String fileId, String folderID, String mimeType, String fileName, String path) {
        return Tasks.call(mExecutor, () -> {

            File metadata = new File()
                    .setName(fileName)
                    .setMimeType(mimeType);

            java.io.File filePath = new java.io.File(path);
            FileContent mediaContent = new FileContent(mimeType, filePath);

            File googleFile = null;

            if (StringExtensionsKt.validateString(fileId)) {

                logger.log(TAG, "Updating existing file with id: " + fileId);
                googleFile = mDriveService.files().update(fileId, metadata, mediaContent)
                        .setAddParents(folderID)
                        .setFields("id")
                        .execute();
            } else {

                logger.log(TAG, "Creating new file on drive.");
                metadata.setParents(Collections.singletonList(folderID));
                googleFile = mDriveService.files().create(metadata, mediaContent)
                        .setFields("id")
                        .execute();
            }

            // Turns a null response into an IOException, so the Task fails instead of resolving to
            // a null id.
            if (googleFile == null) {
                throw new IOException("Null result when requesting file creation.");
            }

            return googleFile.getId();
        });
    }

    /**
     * Makes two requests: one reads the file's name, and one streams its content into
     * cacheDirectory under that name. A local file with the same name is overwritten.
     */
    public Task<java.io.File> downloadFile(String cacheDirectory, String fileId){
        return Tasks.call(mExecutor,()->{

            logger.log(TAG,"Downloading file id: " + fileId);

            String fileName = mDriveService.files().get(fileId).execute().getName();

            logger.log(TAG,"Downloading file name: " + fileName);

            java.io.File tempFile = new java.io.File(cacheDirectory + "/" + fileName);

            try (OutputStream outputStream =  new FileOutputStream(tempFile);
                 InputStream inputStream = mDriveService.files().get(fileId).executeMediaAsInputStream()) {
                IOUtils.copy(inputStream, outputStream);
            }

            return tempFile;
        });
    }

    /**
     * Returns one page of results. nextPageToken is included in the fields so a caller can see
     * whether more pages exist, but no further page is fetched here.
     */
    public Task<FileList> queryFiles() {
        return Tasks.call(mExecutor, () ->
                mDriveService.files().list()
                        .setSpaces("drive")
                        .setFields("nextPageToken, files(id, name, parents, mimeType, size, modifiedTime, createdTime, trashed)")
                        .execute());
    }

    /**
     * Resolves to the id that was passed in once the delete request succeeds.
     */
    public Task<String> deleteFiles(String fileID) {
        return Tasks.call(mExecutor, () -> {
            mDriveService.files().delete(fileID)
                    .execute();

            return fileID;
        });
    }

    /**
     * Any existing file at outZipPath is removed first. Each source file becomes a top-level entry
     * named by its bare file name, so two files with the same name in different directories make
     * putNextEntry throw a ZipException. Any IOException resolves the Task to false rather than
     * failing it.
     */
    public Task<Boolean> zipFolder(java.io.File[] srcFiles, String outZipPath){
        return Tasks.call(mExecutor,()->{
            try
            {
                java.io.File zipFile = new java.io.File(outZipPath);
                if (zipFile.exists()){
                    zipFile.delete();
                }
                FileOutputStream fos;

                fos = new FileOutputStream(outZipPath);
                try (ZipOutputStream zipOut = new ZipOutputStream(fos)) {
                for (java.io.File srcFile : srcFiles) {

                    logger.log(TAG,"Adding file: " + srcFile.getName());

                    byte[] buffer = new byte[1024];

                    try (FileInputStream fis = new FileInputStream(srcFile)) {
                    zipOut.putNextEntry(new ZipEntry(srcFile.getName()));
                    int length;
                    // Copies the file in 1024-byte chunks until read returns 0 or -1.
                    while ((length = fis.read(buffer)) > 0)
                    {
                        zipOut.write(buffer, 0, length);
                    }
                    zipOut.closeEntry();
                    }
                }
                }
                return true;
            }
            catch (IOException e)
            {
                logger.log(TAG,e.getMessage());

                return false;
            }
        });
    }

    public void unzipFiles(String pathToUnzip, String zipPath) {
        // On API 34 and later this clears the platform's zip path validation callback, leaving
        // isInsideFolder as the only check on entry names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ZipPathValidator.clearCallback();
        }

        java.io.File _location = new java.io.File(pathToUnzip);

        try {
            if(!_location.exists())
            {
                _location.mkdirs();
            }
            FileInputStream _Zip_File = new FileInputStream(zipPath);
            try (ZipInputStream _ZipInputStream = new ZipInputStream(new BufferedInputStream(_Zip_File))) {
            ZipEntry _ZipEntry;
            byte[] buffer = new byte[1024];
            int _length;
            // Entry names are appended to pathToUnzip without a separator. With "/d/out/" and
            // entry "a.txt" the target is "/d/out/a.txt" and the base is "/d/out". With "/d/out"
            // the target is "/d/outa.txt", so the base must be the parent, "/d".
            java.io.File _Base_Dir = pathToUnzip.endsWith(java.io.File.separator)
                    ? _location : _location.getAbsoluteFile().getParentFile();
            String _Base_Path = _Base_Dir == null ? "" : _Base_Dir.getCanonicalPath();
            while((_ZipEntry=_ZipInputStream.getNextEntry())!=null)
            {
                String _File_Name=_ZipEntry.getName();

                // Entries whose canonical target lies outside the base directory are logged and
                // skipped, not written.
                if (!isInsideFolder(_Base_Path, new java.io.File(pathToUnzip + _File_Name))) {
                    logger.log(TAG,"Skipping zip entry: " + _File_Name);
                    _ZipInputStream.closeEntry();
                    continue;
                }

                if (_ZipEntry.isDirectory()) {

                    new java.io.File(pathToUnzip + _File_Name).mkdirs();
                    _ZipInputStream.closeEntry();
                    continue;
                }

                java.io.File _New_File = new java.io.File(pathToUnzip + _File_Name);

                logger.log(TAG,"Unzipping file: " + _New_File.getName());

                // The entry's parent directory must already exist, for example from an earlier
                // directory entry. Otherwise FileOutputStream throws, the catch below ends
                // extraction, and the zip is kept.
                if (_New_File.exists()) _New_File.delete();
                try (FileOutputStream _File_OutputStream = new FileOutputStream(_New_File)) {
                    while ((_length = _ZipInputStream.read(buffer)) != -1) _File_OutputStream.write(buffer, 0, _length);
                }
                _ZipInputStream.closeEntry();
            }
            }
            // The zip is deleted only after every entry was processed without an IOException.
            java.io.File zipFileToDelete = new java.io.File(zipPath);
            zipFileToDelete.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appending the separator stops a sibling that shares the prefix from passing. With base
     * "/d/out", "/d/outside/x" fails because the prefix checked is "/d/out/". Canonicalising
     * resolves ".." segments first, so "/d/out/../x" becomes "/d/x" and fails too.
     */
    private static boolean isInsideFolder(String basePath, java.io.File file) throws IOException {
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(java.io.File.separator) ? basePath : basePath + java.io.File.separator;
        return filePath.startsWith(prefix);
    }
}
