// Stand-in for the UMeng push SDK (com.umeng.message.IUmengRegisterCallback), which no registry
// here serves.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String message);
}
