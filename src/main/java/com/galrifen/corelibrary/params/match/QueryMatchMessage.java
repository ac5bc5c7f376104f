/*
 * Has no fields, so its query string is just ? and its map is empty.
 */
package com.galrifen.corelibrary.params.match;

import com.galrifen.corelibrary.params.BaseParams;

public class QueryMatchMessage extends BaseParams {
}
