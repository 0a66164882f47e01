/*
 * Declares an empty request class with no fields or methods.
 */
package com.milavo.nongst.http.request;

public class BaseNormRequest {
}
