package com.solvatro.data.model.request;

/**
 * The address to send the sign-in mail to.
 */
public class SendEmailConfirmReqBody {
    /**
     * The address is sent as given, with no format check here.
     */
    private String email;

    public String getEmail() {
        return email;
    }

    public SendEmailConfirmReqBody(String email) {
        this.email = email;
    }
}
