package com.pridavel.video.ui.account.bean;

/**
 * A text of /api/v1/Texts/getText (user, privacy, child agreement or about): its title and its
 * content.
 */
public class AgreementBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
