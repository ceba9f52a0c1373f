/*
 * Minimal show, dismiss and visibility contract for a popup.
 */
package com.evrevex.takephoto;

public interface PopupController {
        void show();
        void dismiss();
        boolean  isShowing();
}
