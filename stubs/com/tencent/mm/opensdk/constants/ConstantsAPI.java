// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): constants.ConstantsAPI.
package com.tencent.mm.opensdk.constants;

/** The request and answer types. */
public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
}
