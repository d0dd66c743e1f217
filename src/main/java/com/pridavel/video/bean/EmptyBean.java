/*
 * Declares a type with no fields or methods.
 */
package com.pridavel.video.bean;

public class EmptyBean {
}
