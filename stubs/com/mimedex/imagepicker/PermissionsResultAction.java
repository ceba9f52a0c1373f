// Stand-in for the maker's image picker module (com.mimedex.imagepicker): PermissionsResultAction.
package com.mimedex.imagepicker;

/**
 * What to do once asked permissions are known: onGranted when all are granted, otherwise
 * onDenied with the first one refused.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
