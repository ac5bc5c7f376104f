/*
 * Third-party login callback: start, success with a user-info map, or failure.
 */
package com.quasator.football.listener;

import java.util.Map;

public interface ThirdPartLoginListener {

    void onStart();

    void onSucess(Map<String, Object> userInfo);

    void onFailed(String error);

}
