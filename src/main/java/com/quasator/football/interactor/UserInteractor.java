package com.quasator.football.interactor;

import com.quasator.football.data.FB3rdUser;

public interface UserInteractor {

    void loginUser(String host , int eventId, String phone,String pass);

    void setPassword(String host , int eventId, String phone, String pass,String code);

    void login3rdUser(String host , int eventId, FB3rdUser fb);

    /**
     * The only method here that takes no host or eventId.
     */
    void logoutUser();
}
