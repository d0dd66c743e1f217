package com.pridavel.video.ui.account.bean;

/**
 * The account that /api/v1/user/register answers with: the same fields as a third-party login.
 */
public class RegisterBean extends ThiredLoginBean {
}
