/*
 * An empty class with no fields or methods.
 */
package com.app.appae32b85c6036;

public class DatabaseHelper {
}
