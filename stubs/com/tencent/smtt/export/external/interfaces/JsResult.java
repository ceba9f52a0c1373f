// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): export.external.interfaces.JsResult.
package com.tencent.smtt.export.external.interfaces;

/** The answer to a JavaScript dialog: confirm or cancel it. */
public interface JsResult {
    void cancel();

    void confirm();
}
