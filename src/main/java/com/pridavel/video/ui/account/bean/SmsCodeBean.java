package com.pridavel.video.ui.account.bean;

/**
 * The answer of /api/v1/reuse/sendsms: no fields are read; a non-null bean means the code was sent.
 */
public class SmsCodeBean {
}
