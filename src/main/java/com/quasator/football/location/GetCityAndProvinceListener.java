/*
 * Location callback taking either a city and province or one address string.
 */
package com.quasator.football.location;

public interface GetCityAndProvinceListener {
    public void getWithCityAndProvince(String city, String province);
    public void getAllInfo(String address);
}
