/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.galrifen.corelibrary.entity.pre;

public class PreRecord {
}
