package com.quasator.football.fetch;

/**
 * Uploads an image (Base64) and answers the path the server stored it under.
 */
public interface ImagePathService {

    void fetchImagePath(String tag, int requestId, String date, String code);
}
