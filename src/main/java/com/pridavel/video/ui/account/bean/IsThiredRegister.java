package com.pridavel.video.ui.account.bean;

/**
 * The answer of /api/v1/user/thirdIsRegister: is_register 1 when the QQ/WeChat id has no account
 * yet, otherwise user_data holds the account it signs in to.
 */
public class IsThiredRegister {
    private int is_register;
    private ThiredLoginBean user_data;

    public int getIs_register() {
        return is_register;
    }

    public ThiredLoginBean getUser_data() {
        return user_data;
    }
}
