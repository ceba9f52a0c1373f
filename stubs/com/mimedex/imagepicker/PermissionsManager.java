// Stand-in for the maker's image picker module (com.mimedex.imagepicker): PermissionsManager.
package com.mimedex.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Asks for runtime permissions. Permissions already held count as granted at once; the others are
 * asked for, and the screen hands the system's answer to notifyPermissionsChange, which calls the
 * actions waiting on those permissions.
 */
public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static PermissionsManager instance;

    private final Map<PermissionsResultAction, Set<String>> waiting = new LinkedHashMap<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) instance = new PermissionsManager();
        return instance;
    }

    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        String[] missing = waitFor(activity, permissions, action);
        if (missing.length > 0) ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
    }

    public void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        String[] missing = waitFor(fragment.getActivity(), permissions, action);
        if (missing.length > 0) fragment.requestPermissions(missing, REQUEST_CODE);
    }

    /** Returns the permissions still to ask for; with none, the action is told at once. */
    private String[] waitFor(Context context, String[] permissions, PermissionsResultAction action) {
        Set<String> missing = new HashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
        } else {
            synchronized (this) {
                waiting.put(action, missing);
            }
        }
        return missing.toArray(new String[0]);
    }

    public void notifyPermissionsChange(String[] permissions, int[] results) {
        List<Runnable> calls = new ArrayList<>();
        synchronized (this) {
            Iterator<Map.Entry<PermissionsResultAction, Set<String>>> it = waiting.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<PermissionsResultAction, Set<String>> entry = it.next();
                final PermissionsResultAction action = entry.getKey();
                String denied = null;
                for (int i = 0; i < permissions.length && i < results.length; i++) {
                    if (entry.getValue().remove(permissions[i]) && denied == null
                            && results[i] != PackageManager.PERMISSION_GRANTED) {
                        denied = permissions[i];
                    }
                }
                if (denied != null) {
                    final String permission = denied;
                    it.remove();
                    calls.add(() -> action.onDenied(permission));
                } else if (entry.getValue().isEmpty()) {
                    it.remove();
                    calls.add(action::onGranted);
                }
            }
        }
        for (Runnable call : calls) call.run();
    }
}
