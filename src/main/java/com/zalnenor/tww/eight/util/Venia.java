package com.zalnenor.tww.eight.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalnenor.tww.eight.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class manages request to {@link MultiplePermissionsListener} and
 * {@link PermissionRequestErrorListener} so making it a Dexter callback that
 * can be reusable.
 *
 * It handles the showing and dismissing of material dialog attached to the given
 * {@link Venia#activity} object.
 */
public class Venia implements
        MultiplePermissionsListener,
        PermissionRequestErrorListener {

    private transient Listener listener;
    private List<String> permissions;
    private transient Activity activity;
    private transient MaterialDialog settingsDialog;
    private transient DexterBuilder dexterPermissionFactory;

    /**
     * The Dexter request is built once, here. The activity must be set and the permissions added
     * before build.
     */
    private Venia(final Builder builder) {
        activity = builder.activity;
        listener = builder.listener;
        permissions = builder.permissions;
        initializeDexterPermissionFactory();
    }

    private void initializeDexterPermissionFactory() {

        // Build the function to ask permission to the user using dexter.
        // If the permissions were declared we can add it to dexter
        // using this approach instead of declaring dexter instance in the calling
        // activity or fragments.
        dexterPermissionFactory = Dexter.withActivity(activity)
                .withPermissions(permissions)
                .withListener(this)
                .withErrorListener(this);
    }

    /**
     * This function calls the dexter factory after which is followed
     * by callback and a request to user.
     */
    public void monitor() {
        // Each call starts a new request with the same permissions and callbacks.
        dexterPermissionFactory
                .check();
    }

    // private helper methods
    /**
     * Function that shows Permission denied dialog to the user if
     * any requested permission is denied.
     */
    private void showSettingsDialog(String message) {
        // A dialog that already exists is reused unchanged, so a second denial while it is held
        // keeps the first message.
        if (settingsDialog == null) {
            settingsDialog = new MaterialDialog.Builder(activity)
                    .title(R.string.grant_permission)
                    .content(message)
                    .positiveText(R.string.grant)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) ->
                            openAppSettings(activity))
                    .dismissListener(dialog -> {
                        // Clearing the field lets the next denial build a dialog with its own
                        // message. This runs on every dismissal, including after the settings
                        // button, so the listener hears "not granted" even when the user goes to
                        // settings.
                        settingsDialog = null;
                        if (listener != null) {
                            listener.onPermissionNotGranted();
                        }
                    })
                    .build();
        }

        if (!settingsDialog.isShowing()) {
            settingsDialog.show();
        }
    }

    // helper method for showSettingsDialog
    private void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI with this app's name opens this app's own details page.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The listener must be set through the builder, since this path calls it without a null
        // check.
        if (report.areAllPermissionsGranted()) {
            // call the parent activity to handle permission granted
            // operation.
            listener.onPermissionGranted(permissions);
        } else {

            List<String> deniedPermissions = new ArrayList<>();

            for (PermissionDeniedResponse deniedResponse : report.getDeniedPermissionResponses()) {
                deniedPermissions.add(deniedResponse.getPermissionName());
            }

            // When both are denied, the calendar message is shown instead of the camera one.
            if (deniedPermissions.contains(Manifest.permission.WRITE_CALENDAR)) {
                // Permission denied dialog for WRITE_CALENDAR permission
                showSettingsDialog(activity.getString(R.string.calendar_settings_permission));
            } else if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
                // Permission denied dialog for CAMERA permission
                showSettingsDialog(activity.getString(R.string.camera_and_storage_permission));
            } else {
                // Permission denied dialog
                showSettingsDialog(activity.getString(R.string.open_settings));
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(
            List<PermissionRequest> permissions,
            PermissionToken token) {
        // This goes straight on to the system prompt without showing any rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onError(DexterError error) {

    }

    public interface Listener {

        /**
         * Function to inform instantiating class about the granted permissions.
         *
         * @param permissions the permissions that were requested and granted
         */
        void onPermissionGranted(List<String> permissions);

        /**
         * Function to inform instantiating class that the user didn't grant
         * permission.
         */
        void onPermissionNotGranted();
    }

    public static final class Builder {
        private Activity activity;
        private Listener listener;
        private List<String> permissions;

        private Builder() {
            permissions = new ArrayList<>();
        }

        public Builder setActivity(Activity mActivity) {
            this.activity = mActivity;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Duplicates are not filtered.
         */
        public Builder addPermission(String mPermission) {
            this.permissions.add(mPermission);
            return this;
        }

        /**
         * Venia keeps this builder's permission list itself, not a copy.
         */
        public Venia build() {
            return new Venia(this);
        }
    }
}
