package com.pridavel.video.ui.dynamic.bean;

/**
 * The answer of api/v1/Find/findCommentDelete; no caller reads a field of it.
 */
public class FindCommentDeleteBean {
}
